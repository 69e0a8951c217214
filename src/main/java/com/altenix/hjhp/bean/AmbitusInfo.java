/*
 * Summary record for one nearby place in a list: thumbnail, name, region and distance, all plain
 * strings. It shares id, i_name, the region fields, s_id and numrow with AmbitusDetails, which
 * adds the long-form content.
 */
package com.altenix.hjhp.bean;

public class AmbitusInfo {
    private String id;
    private String i_img;//缩略图
    private String i_name;//名称
    private String i_province;
    private String i_city;
    private String i_area;
    private String s_id;
    private String numrow;
    /**
     * distance is a string, so sorting or comparing places by it needs parsing first. No unit is
     * fixed here.
     */
    private String distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getI_img() {
        return i_img;
    }

    public void setI_img(String i_img) {
        this.i_img = i_img;
    }

    public String getI_name() {
        return i_name;
    }

    public void setI_name(String i_name) {
        this.i_name = i_name;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
