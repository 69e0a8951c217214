/*
 * Describes one service entry with an id, a cla_ name, short profile, image, type and unit, a
 * numrow string and a near_num count, each behind a plain getter and setter.
 */
package com.altenix.hjhp.bean;

public class SweetService {

    private String id;
    private String cla_name;
    private String cla_short_profile;
    private String cla_img;
    /**
     * cla_type is kept as text, so branching on it needs equals, not ==.
     */
    private String cla_type;
    private String cla_unit;
    private String numrow;
    /**
     * near_num is the only primitive field, so it reads 0 rather than null before it is set, while
     * every string field starts null.
     */
    private int near_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCla_name() {
        return cla_name;
    }

    public void setCla_name(String cla_name) {
        this.cla_name = cla_name;
    }

    public String getCla_short_profile() {
        return cla_short_profile;
    }

    public void setCla_short_profile(String cla_short_profile) {
        this.cla_short_profile = cla_short_profile;
    }

    public String getCla_img() {
        return cla_img;
    }

    public void setCla_img(String cla_img) {
        this.cla_img = cla_img;
    }

    public String getCla_type() {
        return cla_type;
    }

    public void setCla_type(String cla_type) {
        this.cla_type = cla_type;
    }

    public String getCla_unit() {
        return cla_unit;
    }

    public void setCla_unit(String cla_unit) {
        this.cla_unit = cla_unit;
    }

    public String getNumrow() {
        return numrow;
    }

    public void setNumrow(String numrow) {
        this.numrow = numrow;
    }

    public int getNear_num() {
        return near_num;
    }

    public void setNear_num(int near_num) {
        this.near_num = near_num;
    }
}
