/*
 * Data holder for one complaint history entry: content, id, time, screenshot address, status, type
 * and a description, all strings behind plain getters and setters. It implements Serializable, so
 * an entry can be written with Java serialization, for example into a Bundle.
 */
package com.altenix.hjhp.base;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields changes it.
 */
public class ComplaintsHistoryBean implements Serializable{

    private String content;//投诉内容
    private String cpl_id;
    private String cpl_time;//投诉时间
    private String imgs_url;//投诉截图
    private String status_desc;//投诉状态
    private String type_name;//投诉类型
    private String desc;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCpl_id() {
        return cpl_id;
    }

    public void setCpl_id(String cpl_id) {
        this.cpl_id = cpl_id;
    }

    public String getCpl_time() {
        return cpl_time;
    }

    public void setCpl_time(String cpl_time) {
        this.cpl_time = cpl_time;
    }

    public String getImgs_url() {
        return imgs_url;
    }

    public void setImgs_url(String imgs_url) {
        this.imgs_url = imgs_url;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
