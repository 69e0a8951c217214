// What booking a 生活家 service needs (price, hours, closed days, address).
package com.altenix.hjhp.bean;

import java.util.List;

public class InOrders {
    private String cla_id;
    private String cla_price;
    /** Times of day that can be booked. */
    private List<String> open_time;
    /** Closed days as yyyyMMdd. */
    private List<String> close_date;
    /** Default address, or null. */
    private AddressBean address;

    public String getCla_id() {
        return cla_id;
    }

    public void setCla_id(String cla_id) {
        this.cla_id = cla_id;
    }

    public String getCla_price() {
        return cla_price;
    }

    public void setCla_price(String cla_price) {
        this.cla_price = cla_price;
    }

    public List<String> getOpen_time() {
        return open_time;
    }

    public void setOpen_time(List<String> open_time) {
        this.open_time = open_time;
    }

    public List<String> getClose_date() {
        return close_date;
    }

    public void setClose_date(List<String> close_date) {
        this.close_date = close_date;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public static class AddressBean extends AddressInfo {
    }
}
