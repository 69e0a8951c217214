/*
 * Holds a narrower view of an order than SelOneOrders: the same order number, cla_ fields, o_type,
 * address parts and sub_all_time, without money, contact details, user_item or create_time. Each
 * field is a string that starts null and is set and read back unchanged.
 */
package com.altenix.hjhp.bean;

public class SelOtherOrders {

    private String orders_number;
    private String cla_name;
    private String cla_price;
    private String cla_unit;
    /**
     * cla_price and cla_num are strings, so a line total such as "12.50" times "3" giving 37.50
     * needs both values parsed by the caller; nothing here multiplies them.
     */
    private String cla_num;
    private String o_type;
    /**
     * Province, city, area and item are kept apart and never combined here, so any of them may be
     * null on its own.
     */
    private String add_province;
    private String add_city;
    private String add_area;
    private String add_item;
    private String cla_img;
    /**
     * sub_all_time is raw text with no parsing or format check.
     */
    private String sub_all_time;

    public String getOrders_number() {
        return orders_number;
    }

    public void setOrders_number(String orders_number) {
        this.orders_number = orders_number;
    }

    public String getCla_name() {
        return cla_name;
    }

    public void setCla_name(String cla_name) {
        this.cla_name = cla_name;
    }

    public String getCla_price() {
        return cla_price;
    }

    public void setCla_price(String cla_price) {
        this.cla_price = cla_price;
    }

    public String getCla_unit() {
        return cla_unit;
    }

    public void setCla_unit(String cla_unit) {
        this.cla_unit = cla_unit;
    }

    public String getCla_num() {
        return cla_num;
    }

    public void setCla_num(String cla_num) {
        this.cla_num = cla_num;
    }

    public String getO_type() {
        return o_type;
    }

    public void setO_type(String o_type) {
        this.o_type = o_type;
    }

    public String getAdd_province() {
        return add_province;
    }

    public void setAdd_province(String add_province) {
        this.add_province = add_province;
    }

    public String getAdd_city() {
        return add_city;
    }

    public void setAdd_city(String add_city) {
        this.add_city = add_city;
    }

    public String getAdd_area() {
        return add_area;
    }

    public void setAdd_area(String add_area) {
        this.add_area = add_area;
    }

    public String getAdd_item() {
        return add_item;
    }

    public void setAdd_item(String add_item) {
        this.add_item = add_item;
    }

    public String getCla_img() {
        return cla_img;
    }

    public void setCla_img(String cla_img) {
        this.cla_img = cla_img;
    }

    public String getSub_all_time() {
        return sub_all_time;
    }

    public void setSub_all_time(String sub_all_time) {
        this.sub_all_time = sub_all_time;
    }
}
