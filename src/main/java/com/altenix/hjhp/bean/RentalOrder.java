/*
 * Holds the details of one rental listing as independent string fields with a getter and setter
 * each, and no logic links them. There is no explicit constructor, so every field starts null, and
 * a getter returns null for any value the caller never filled. Setters store what they receive
 * without trimming, checking or copying.
 */
package com.altenix.hjhp.bean;

public class RentalOrder {

    private String r_s_id;
    private String project_id;
    /**
     * room_num, hall_num and toilet_num are text, not integers: a value like "3" must be parsed by
     * the reader, and a null or non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    private String room_num;
    private String hall_num;
    private String toilet_num;
    /**
     * area and price are also strings, so a decimal such as "89.5" keeps its exact text and is
     * never rounded here; any arithmetic needs a parse on the caller's side.
     */
    private String area;
    private String price;
    private String demand_desc;
    private String project_name;
    private String house_title;
    private String house_img;
    private String b_id;
    private String user_id;

    /**
     * floor and face are free text, and no fixed format is enforced.
     */
    private String floor;
    private String face;

    /**
     * The contact name and phone are stored as given, and nothing here checks the phone format.
     */
    private String linkname;
    private String linktel;

    /**
     * rent is held apart from price and price_desc, and none of the three is derived from another,
     * so each must be set on its own.
     */
    private String rent;

    /**
     * r_type is stored as a string, so any comparison against a code must use equals, not ==.
     */
    private String r_type;
    private String house_desc;
    private String supporting_facilities;

    /**
     * pay_way and price_desc are plain strings, and no set of allowed values is checked here.
     */
    private String pay_way;
    private String price_desc;

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public String getR_s_id() {
        return r_s_id;
    }

    public void setR_s_id(String r_s_id) {
        this.r_s_id = r_s_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public String getHall_num() {
        return hall_num;
    }

    public void setHall_num(String hall_num) {
        this.hall_num = hall_num;
    }

    public String getToilet_num() {
        return toilet_num;
    }

    public void setToilet_num(String toilet_num) {
        this.toilet_num = toilet_num;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDemand_desc() {
        return demand_desc;
    }

    public void setDemand_desc(String demand_desc) {
        this.demand_desc = demand_desc;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getHouse_img() {
        return house_img;
    }

    public void setHouse_img(String house_img) {
        this.house_img = house_img;
    }

    public String getB_id() {
        return b_id;
    }

    public void setB_id(String b_id) {
        this.b_id = b_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getR_type() {
        return r_type;
    }

    public void setR_type(String r_type) {
        this.r_type = r_type;
    }

    public String getHouse_desc() {
        return house_desc;
    }

    public void setHouse_desc(String house_desc) {
        this.house_desc = house_desc;
    }

    public String getSupporting_facilities() {
        return supporting_facilities;
    }

    public void setSupporting_facilities(String supporting_facilities) {
        this.supporting_facilities = supporting_facilities;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }
}
