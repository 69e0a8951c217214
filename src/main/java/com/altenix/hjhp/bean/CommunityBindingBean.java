/*
 * Record of one user's binding to a residential community: the user, the project id and name, the
 * address, a phone, the applicant type with its separate item text, a head image and a default
 * flag. Every value is a string. The class implements Serializable so a binding can be written
 * with Java serialization, for example into a Bundle.
 */
package com.altenix.hjhp.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the field layout, so changing fields
 * changes the id.
 */
public class CommunityBindingBean implements Serializable{

    private String id;
    private String username;
    private String project_name;//小区名称
    private String unit_address;//详细地址
    private String phone;//手机号码
    /**
     * apliy_type and is_default hold codes as text, so checks must compare strings such as "1",
     * not ints.
     */
    private String apliy_type;// 申请类型：1业主2家庭成员
    private String numrow;
    /**
     * Stored independently of apliy_type, with no derivation between them. Setting only one can
     * leave the two disagreeing.
     */
    private String apliy_type_item;
    private String project_id;
    private String head_img;
    /**
     * Each object holds its own flag, and nothing in this class stops several bindings from being
     * marked default at once.
     */
    private String is_default;// 0不是默认 1默认

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getUnit_address() {
        return unit_address;
    }

    public void setUnit_address(String unit_address) {
        this.unit_address = unit_address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getApliy_type() {
        return apliy_type;
    }

    public void setApliy_type(String apliy_type) {
        this.apliy_type = apliy_type;
    }

    public String getNumrow() {
        return numrow;
    }

    public void setNumrow(String numrow) {
        this.numrow = numrow;
    }

    public String getApliy_type_item() {
        return apliy_type_item;
    }

    public void setApliy_type_item(String apliy_type_item) {
        this.apliy_type_item = apliy_type_item;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
}
