/*
 * Mutable holder for one housekeeper record: k_id, k_name, the contact fields k_qq, k_weixin and
 * k_tel, k_img, k_job, and the project_name and unit_address it is tied to. Each field is a String
 * passed through its getter and setter unchanged, with no format check, and each is null until
 * set.
 */
package com.altenix.hjhp.bean;

public class HouseKeeperInfo {
    // k_id	string	管家id
    //    k_name	string	管家名称
    //    k_qq	string	管家qq号
    //    k_weixin	string	管家微信号
    //    k_tel	string	管家手机号
    //    k_img	string	管家头像地址
    //    k_job	string	管家值班需要
    //    project_name	string	项目名称
    //    unit_address	string	单位户地址

    private String k_id;
    private String k_name;
    private String k_qq;
    private String k_weixin;
    /**
     * k_tel is a String, so leading zeros or a plus sign are kept as typed, and nothing checks its
     * format.
     */
    private String k_tel;
    private String k_img;
    private String k_job ;
    /**
     * project_name and unit_address sit in the same object as the k_ fields; their accessors come
     * first in the class but behave the same way.
     */
    private String project_name;
    private String unit_address;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getUnit_address() {
        return unit_address;
    }

    public void setUnit_address(String unit_address) {
        this.unit_address = unit_address;
    }

    public String getK_id() {
        return k_id;
    }

    public void setK_id(String k_id) {
        this.k_id = k_id;
    }

    public String getK_name() {
        return k_name;
    }

    public void setK_name(String k_name) {
        this.k_name = k_name;
    }

    public String getK_qq() {
        return k_qq;
    }

    public void setK_qq(String k_qq) {
        this.k_qq = k_qq;
    }

    public String getK_weixin() {
        return k_weixin;
    }

    public void setK_weixin(String k_weixin) {
        this.k_weixin = k_weixin;
    }

    public String getK_tel() {
        return k_tel;
    }

    public void setK_tel(String k_tel) {
        this.k_tel = k_tel;
    }

    public String getK_img() {
        return k_img;
    }

    public void setK_img(String k_img) {
        this.k_img = k_img;
    }

    public String getK_job() {
        return k_job;
    }

    public void setK_job(String k_job) {
        this.k_job = k_job;
    }
}
