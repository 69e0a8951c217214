/*
 * Holds one category entry: a name, an id and a recommendation image address, each a string behind
 * a plain getter and setter with no validation.
 */
package com.altenix.hjhp.bean;

public class HomeLiveChildBean {

    private String cla_name;
    private String id;
    private String recom_img;

    public String getCla_name() {
        return cla_name;
    }

    public void setCla_name(String cla_name) {
        this.cla_name = cla_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecom_img() {
        return recom_img;
    }

    public void setRecom_img(String recom_img) {
        this.recom_img = recom_img;
    }
}
