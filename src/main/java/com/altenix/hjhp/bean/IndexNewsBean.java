// One news item of the home page.
package com.altenix.hjhp.bean;

public class IndexNewsBean {
    private String id;
    private String n_title;
    private String n_lie_img;
    private String cla_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getN_title() {
        return n_title;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public String getN_lie_img() {
        return n_lie_img;
    }

    public void setN_lie_img(String n_lie_img) {
        this.n_lie_img = n_lie_img;
    }

    public String getCla_name() {
        return cla_name;
    }

    public void setCla_name(String cla_name) {
        this.cla_name = cla_name;
    }
}
