/*
 * Mutable holder for IndexPage's single hd entry, with id, cla_name, a_profile, a_show_imgs,
 * create_time and message_count as Strings and pass-through accessors.
 */
package com.altenix.hjhp.bean;

public class IndexHdInfo {

    //    a_profile	string	活动简述
    //    a_show_imgs	string	活动展示图
    //    create_time	string	创建时间
    //    message_count	string	留言数量

    private String id;
    /**
     * id and cla_name are held though the field list above does not name them.
     */
    private String cla_name;
    private String a_profile;
    /**
     * a_show_imgs is one String, not a list; nothing here splits it into separate images.
     */
    private String a_show_imgs;

    private String create_time ;

    /**
     * Like create_time, this count is text, so a caller parses it before counting or sorting.
     */
    private String message_count;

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

    public String getA_profile() {
        return a_profile;
    }

    public void setA_profile(String a_profile) {
        this.a_profile = a_profile;
    }

    public String getA_show_imgs() {
        return a_show_imgs;
    }

    public void setA_show_imgs(String a_show_imgs) {
        this.a_show_imgs = a_show_imgs;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMessage_count() {
        return message_count;
    }

    public void setMessage_count(String message_count) {
        this.message_count = message_count;
    }
}
