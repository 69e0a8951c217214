/*
 * Plain mutable holder for one house listing, used as the element type of IndexPage's house list.
 * Each field is a String whose getter and setter store and return it unchanged, with no checks, so
 * a field stays null until set.
 */
package com.altenix.hjhp.bean;

public class HomeSaleCenterItemBean {
//    house_img	string	房屋图片
//    area	string	房屋面积
//    hall_num	string	厅数
//    house_title	string	房屋标题
//    price_desc	string	房屋价格描述
//    project_name	string	小区名称
    private String type;
    /**
     * type, r_s_id, room_num and toilet_num are held here even though the field list above does
     * not name them; HouseDetails and HouseInfo also carry an r_s_id field.
     */
    private String r_s_id;
    private String room_num;
    private String hall_num ;
    private String toilet_num ;
    /**
     * Counts and area are Strings, not numbers, so a caller parses them before any arithmetic and
     * must handle null or non-numeric text itself.
     */
    private String area ;
    private String house_title;
    /**
     * A single String here, whereas HouseDetails keeps house_img as a List of Strings.
     */
    private String house_img ;
    private String project_name ;
    private String price_desc ;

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

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }
}
