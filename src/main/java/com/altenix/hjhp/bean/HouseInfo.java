/*
 * Mutable holder for one house summary, close to HomeSaleCenterItemBean but adding project_id and
 * face. Every field is a String with a getter and setter that pass the value through unchanged,
 * and each stays null until set.
 */
package com.altenix.hjhp.bean;

public class HouseInfo {
//    project_name	string	小区名称
//    area	string	房屋面积
//    room_num	string	房间数
//    hall_num	string	厅数
//    toilet_num	string	卫生间数
//    house_title	string	房屋标题
//    house_img	string	房屋图片
//    price_desc	string	房屋价格描述
//    face	string	朝向

    private String type;
    /**
     * type and r_s_id are kept beyond the fields listed above; no method here reads or checks
     * either of them.
     */
    private String r_s_id;

    /**
     * project_id sits beside project_name, but the class does not keep the two consistent, so
     * setting one leaves the other as it was.
     */
    private String project_id;
    private String project_name;
    /**
     * area and the room, hall and toilet counts are text, so a caller parses them before comparing
     * or summing and must allow for null.
     */
    private String area;
    private String room_num;
    private String hall_num;
    private String toilet_num;
    private String house_title;
    /**
     * A single image String, unlike the image list in HouseDetails.
     */
    private String house_img;
    private String price_desc;
    private String face;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getR_s_id() {
        return r_s_id;
    }

    public void setR_s_id(String r_s_id) {
        this.r_s_id = r_s_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public String getHall_num() {
        return hall_num;
    }

    public void setHall_num(String hall_num) {
        this.hall_num = hall_num;
    }

    public String getToilet_num() {
        return toilet_num;
    }

    public void setToilet_num(String toilet_num) {
        this.toilet_num = toilet_num;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getHouse_img() {
        return house_img;
    }

    public void setHouse_img(String house_img) {
        this.house_img = house_img;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }
}
