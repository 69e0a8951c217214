// One notice of the estate's notice list.
package com.altenix.hjhp.bean;

public class InformInfo {
    private String nbd_id;
    private String title;
    private String desc;
    private String img_url;
    private String publish_time;
    /** A number; above 0 marks the notice important. */
    private String prio_level;

    public String getNbd_id() {
        return nbd_id;
    }

    public void setNbd_id(String nbd_id) {
        this.nbd_id = nbd_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getPrio_level() {
        return prio_level;
    }

    public void setPrio_level(String prio_level) {
        this.prio_level = prio_level;
    }
}
