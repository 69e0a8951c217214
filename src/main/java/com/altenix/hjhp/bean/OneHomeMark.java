/*
 * Mutable holder for one record with cla_id, cla_name, cla_price, cla_unit, cla_phone, cla_item,
 * short_profile, month_count, numrow and a banner_imgs list. Every scalar is a String and the list
 * is kept by reference. The accessors pass values through unchanged, and no field is set until a
 * setter runs.
 */
package com.altenix.hjhp.bean;

import java.util.List;

/**
 * 家政公司详情
 */
public class OneHomeMark {

//banner_imgs	array	公司信息	第一项为logo
//        cla_id	string	家政公司id
//        month_count	string	成交月单量
//        cla_name	string	家政公司名称
//        cla_price	string	起步价
//        cla_unit	string	单位
//        cla_phone	string	电话
//        cla_item	string	尺寸
//        short_profile	string	简述
//        numrow	string	最小是否为0

    private String cla_id;
    private String month_count;
    private String cla_name;
    /**
     * cla_price and cla_unit are separate Strings; nothing here joins them or parses the price, so
     * any combined price-per-unit text is built by the caller.
     */
    private String cla_price;
    private String cla_unit;
    private String cla_phone;
    private String cla_item;
    private String short_profile;
    private String numrow;
    /**
     * No method singles out the logo the comment above places first, so a caller reads index 0
     * itself and must first check for a null or empty list.
     */
    private List<String> banner_imgs;


    public String getMonth_count() {
        return month_count;
    }

    public void setMonth_count(String month_count) {
        this.month_count = month_count;
    }



    public String getCla_id() {
        return cla_id;
    }

    public void setCla_id(String cla_id) {
        this.cla_id = cla_id;
    }

    public String getCla_phone() {
        return cla_phone;
    }

    public void setCla_phone(String cla_phone) {
        this.cla_phone = cla_phone;
    }

    public String getShort_profile() {
        return short_profile;
    }

    public void setShort_profile(String short_profile) {
        this.short_profile = short_profile;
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

    public String getCla_item() {
        return cla_item;
    }

    public void setCla_item(String cla_item) {
        this.cla_item = cla_item;
    }

    public String getNumrow() {
        return numrow;
    }

    public void setNumrow(String numrow) {
        this.numrow = numrow;
    }



    public String getCla_name() {
        return cla_name;
    }

    public void setCla_name(String cla_name) {
        this.cla_name = cla_name;
    }

    public List<String> getBanner_imgs() {
        return banner_imgs;
    }

    public void setBanner_imgs(List<String> banner_imgs) {
        this.banner_imgs = banner_imgs;
    }
}
