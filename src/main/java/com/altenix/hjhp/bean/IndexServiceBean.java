/*
 * Mutable holder for one service entry of IndexPage, with s_name, s_setname, s_img and
 * external_link as Strings passed through unchanged.
 */
package com.altenix.hjhp.bean;

public class IndexServiceBean {

//    s_name	string	分类名称
//    s_setname	string	分类set
//    s_img	string	分类图
//    external_link	string	跳转外链接

    private String s_name;
    private String s_setname;
    private String s_img;
    /**
     * external_link is stored as given; nothing here checks that it is a well-formed link or
     * non-empty.
     */
    private String external_link;

    public String getExternal_link() {
        return external_link;
    }

    public void setExternal_link(String external_link) {
        this.external_link = external_link;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getS_setname() {
        return s_setname;
    }

    public void setS_setname(String s_setname) {
        this.s_setname = s_setname;
    }

    public String getS_img() {
        return s_img;
    }

    public void setS_img(String s_img) {
        this.s_img = s_img;
    }
}
