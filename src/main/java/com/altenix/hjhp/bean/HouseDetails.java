/*
 * Holds the full detail of one house. Its Strings cover counts, area, price, floor, face, title
 * and description, linkname and linktel, create_time, r_type, pay_way and booking state. Three
 * lists carry facilities, images and booking users, and two nested static classes give the
 * facility and booking-user element types. Accessors store and return references unchanged. A list
 * setter keeps the caller's own list, so later changes to that list show through the getter, and
 * every field, lists included, is null until set.
 */
package com.altenix.hjhp.bean;

import java.util.List;

public class HouseDetails {

    private String r_s_id;
    private String room_num;
    private String hall_num;
    private String toilet_num;
    private String area;
    /**
     * price and price_desc are separate Strings; nothing here derives one from the other or checks
     * that they agree.
     */
    private String price;
    private String price_desc;
    private String floor;
    private String face;
    private String house_title;
    private String house_desc;
    private String linkname;
    private String linktel;
    private String create_time;
    private String r_type;
    private String pay_way;
    /**
     * book_num and is_book are plain Strings with no link to book_user in this class: book_num is
     * never recomputed from the list size, so the two can disagree.
     */
    private String book_num;
    private String is_book;
    private List<SupportingFacilitiesBean> supporting_facilities;
    /**
     * Many image Strings here, unlike the single house_img String in HomeSaleCenterItemBean and
     * HouseInfo; the list is null until set, so a caller checks for null before iterating or
     * calling size().
     */
    private List<String> house_img;
    private List<BookUserBean> book_user;
    public String getR_s_id() {
        return r_s_id;
    }

    public void setR_s_id(String r_s_id) {
        this.r_s_id = r_s_id;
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

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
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

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getHouse_desc() {
        return house_desc;
    }

    public void setHouse_desc(String house_desc) {
        this.house_desc = house_desc;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getR_type() {
        return r_type;
    }

    public void setR_type(String r_type) {
        this.r_type = r_type;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getBook_num() {
        return book_num;
    }

    public void setBook_num(String book_num) {
        this.book_num = book_num;
    }

    public String getIs_book() {
        return is_book;
    }

    public void setIs_book(String is_book) {
        this.is_book = is_book;
    }

    public List<String> getHouse_img() {
        return house_img;
    }

    public void setHouse_img(List<String> house_img) {
        this.house_img = house_img;
    }

    public List<SupportingFacilitiesBean> getSupporting_facilities() {
        return supporting_facilities;
    }

    public void setSupporting_facilities(List<SupportingFacilitiesBean> supporting_facilities) {
        this.supporting_facilities = supporting_facilities;
    }

    public List<BookUserBean> getBook_user() {
        return book_user;
    }

    public void setBook_user(List<BookUserBean> book_user) {
        this.book_user = book_user;
    }

    /**
     * Element of supporting_facilities: a param_val text paired with an ischecked flag that is a
     * String, so a caller compares text such as the "1" shown below rather than a boolean.
     */
    public static class SupportingFacilitiesBean {
        /**
         * param_val : 无烟
         * ischecked : 1
         */

        private String param_val;
        private String ischecked;

        public String getParam_val() {
            return param_val;
        }

        public void setParam_val(String param_val) {
            this.param_val = param_val;
        }

        public String getIschecked() {
            return ischecked;
        }

        public void setIschecked(String ischecked) {
            this.ischecked = ischecked;
        }
    }

    /**
     * Element of book_user, holding only a user_id and a head_img String per entry; no equality is
     * defined, so duplicate users in the list are not detected here.
     */
    public static class BookUserBean {

        private String user_id;
        private String head_img;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
