/*
 * Holds one order's details as independent strings with plain getters and setters: its number,
 * money, the cla_ fields for name, price, unit, count and image, o_type, four address parts, a
 * contact and timestamps. With no constructor, every field begins null, and no setter checks or
 * changes its argument. Compared with SelOtherOrders, it also carries money, add_username,
 * add_phone, user_item and create_time.
 */
package com.altenix.hjhp.bean;

public class SelOneOrders {

    private String orders_number;
    /**
     * money sits beside cla_price and cla_num but is not computed from them here, so a total such
     * as 2 × 15.00 = 30.00 must come from whoever sets it.
     */
    private String money;
    private String cla_name;
    private String cla_price;
    private String cla_unit;
    private String cla_num;
    private String cla_img;
    /**
     * o_type is held as text, so branching on it needs equals.
     */
    private String o_type;
    private String add_username;
    private String add_phone;
    /**
     * The address is split across four strings that are never joined in this class; a caller
     * showing the full address must concatenate them and handle any that are null.
     */
    private String add_province;
    private String add_city;
    private String add_area;
    private String add_item;
    private String user_item;
    /**
     * sub_all_time and create_time are both plain strings with no date parsing, so their format is
     * whatever the setter received.
     */
    private String sub_all_time;

    private String create_time;

    public String getOrders_number() {
        return orders_number;
    }

    public void setOrders_number(String orders_number) {
        this.orders_number = orders_number;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getCla_img() {
        return cla_img;
    }

    public void setCla_img(String cla_img) {
        this.cla_img = cla_img;
    }

    public String getO_type() {
        return o_type;
    }

    public void setO_type(String o_type) {
        this.o_type = o_type;
    }

    public String getAdd_username() {
        return add_username;
    }

    public void setAdd_username(String add_username) {
        this.add_username = add_username;
    }

    public String getAdd_phone() {
        return add_phone;
    }

    public void setAdd_phone(String add_phone) {
        this.add_phone = add_phone;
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

    public String getUser_item() {
        return user_item;
    }

    public void setUser_item(String user_item) {
        this.user_item = user_item;
    }

    public String getSub_all_time() {
        return sub_all_time;
    }

    public void setSub_all_time(String sub_all_time) {
        this.sub_all_time = sub_all_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
