/*
 * Holds the full record of one nearby place: name, content, titles, address, phone, opening and
 * closing times, region, and a list of banner image addresses. Every value is a string except the
 * banner list. Each field is reached only through a plain getter and setter whose name repeats the
 * underscored field name exactly. Nothing here validates or combines values; the class only stores
 * what it is given.
 */
package com.altenix.hjhp.bean;

import java.util.List;

public class AmbitusDetails {
    private String id;
    private String i_name;//活动标题/名称
    private String i_profile;//内容
    private String profile_title;
    private String time_title;//时间标题
    private String i_address;//联系地址
    private String i_phone;
    /**
     * Opening and closing times are raw strings. No format is checked, and nothing ensures that
     * opening comes before closing.
     */
    private String i_open_time;
    private String i_close_time;
    /**
     * Province, city and area stay as three separate strings; no combined address is built in this
     * class.
     */
    private String i_province;
    private String i_city;
    private String i_area;
    private String s_id;
    /**
     * numrow is kept as text with no parsing, like every other scalar field here.
     */
    private String numrow;
    /**
     * Stays null until a setter runs. The getter returns this same list reference, so changes made
     * through it alter this object's banners.
     */
    private List<String> i_banner_imgs;

    public String getTime_title() {
        return time_title;
    }

    public void setTime_title(String time_title) {
        this.time_title = time_title;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getI_name() {
        return i_name;
    }

    public void setI_name(String i_name) {
        this.i_name = i_name;
    }

    public String getI_profile() {
        return i_profile;
    }

    public void setI_profile(String i_profile) {
        this.i_profile = i_profile;
    }

    public String getProfile_title() {
        return profile_title;
    }

    public void setProfile_title(String profile_title) {
        this.profile_title = profile_title;
    }

    public String getI_address() {
        return i_address;
    }

    public void setI_address(String i_address) {
        this.i_address = i_address;
    }

    public String getI_phone() {
        return i_phone;
    }

    public void setI_phone(String i_phone) {
        this.i_phone = i_phone;
    }

    public String getI_open_time() {
        return i_open_time;
    }

    public void setI_open_time(String i_open_time) {
        this.i_open_time = i_open_time;
    }

    public String getI_close_time() {
        return i_close_time;
    }

    public void setI_close_time(String i_close_time) {
        this.i_close_time = i_close_time;
    }

    public String getI_province() {
        return i_province;
    }

    public void setI_province(String i_province) {
        this.i_province = i_province;
    }

    public String getI_city() {
        return i_city;
    }

    public void setI_city(String i_city) {
        this.i_city = i_city;
    }

    public String getI_area() {
        return i_area;
    }

    public void setI_area(String i_area) {
        this.i_area = i_area;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getNumrow() {
        return numrow;
    }

    public void setNumrow(String numrow) {
        this.numrow = numrow;
    }

    public List<String> getI_banner_imgs() {
        return i_banner_imgs;
    }

    public void setI_banner_imgs(List<String> i_banner_imgs) {
        this.i_banner_imgs = i_banner_imgs;
    }
}
