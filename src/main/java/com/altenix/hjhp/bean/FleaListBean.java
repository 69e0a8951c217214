// One post of the flea market list.
package com.altenix.hjhp.bean;

import java.util.List;

public class FleaListBean {
    private String id;
    private String user_id;
    private String a_head_img;
    private String a_nickname;
    private String project_name;
    private String create_time;
    private String a_see_num;
    private String a_price;
    private String a_profile;
    private List<String> a_show_imgs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getA_head_img() {
        return a_head_img;
    }

    public void setA_head_img(String a_head_img) {
        this.a_head_img = a_head_img;
    }

    public String getA_nickname() {
        return a_nickname;
    }

    public void setA_nickname(String a_nickname) {
        this.a_nickname = a_nickname;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getA_see_num() {
        return a_see_num;
    }

    public void setA_see_num(String a_see_num) {
        this.a_see_num = a_see_num;
    }

    public String getA_price() {
        return a_price;
    }

    public void setA_price(String a_price) {
        this.a_price = a_price;
    }

    public String getA_profile() {
        return a_profile;
    }

    public void setA_profile(String a_profile) {
        this.a_profile = a_profile;
    }

    public List<String> getA_show_imgs() {
        return a_show_imgs;
    }

    public void setA_show_imgs(List<String> a_show_imgs) {
        this.a_show_imgs = a_show_imgs;
    }
}
