// One enquiry article.
package com.altenix.hjhp.bean;

public class EnquiryInfo {
    private String id;
    private String a_title;
    private String a_content;
    private String create_time;
    private String create_time_his;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getA_title() {
        return a_title;
    }

    public void setA_title(String a_title) {
        this.a_title = a_title;
    }

    public String getA_content() {
        return a_content;
    }

    public void setA_content(String a_content) {
        this.a_content = a_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time_his() {
        return create_time_his;
    }

    public void setCreate_time_his(String create_time_his) {
        this.create_time_his = create_time_his;
    }
}
