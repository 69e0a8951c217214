// One delivery address of the user.
package com.altenix.hjhp.bean;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    private String id;
    private String user_id;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String add_item;
    /** "1" marks the default address, "0" the others. */
    private String is_def;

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAdd_item() {
        return add_item;
    }

    public void setAdd_item(String add_item) {
        this.add_item = add_item;
    }

    public String getIs_def() {
        return is_def;
    }

    public void setIs_def(String is_def) {
        this.is_def = is_def;
    }
}
