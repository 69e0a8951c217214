// The signed-in user, with the counts of orders waiting.
package com.altenix.hjhp.bean;

public class AppUserInfo {
    private String id;
    private String username;
    private String nickname;
    private String head_img;
    private String sex;
    private String birthday;
    private String apliy_type_desc;
    private String unionid;
    private int wait_pay_num;
    private int wait_send_num;
    private int wait_receipt_num;
    private int wait_comment_num;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getApliy_type_desc() {
        return apliy_type_desc;
    }

    public void setApliy_type_desc(String apliy_type_desc) {
        this.apliy_type_desc = apliy_type_desc;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getWait_pay_num() {
        return wait_pay_num;
    }

    public void setWait_pay_num(int wait_pay_num) {
        this.wait_pay_num = wait_pay_num;
    }

    public int getWait_send_num() {
        return wait_send_num;
    }

    public void setWait_send_num(int wait_send_num) {
        this.wait_send_num = wait_send_num;
    }

    public int getWait_receipt_num() {
        return wait_receipt_num;
    }

    public void setWait_receipt_num(int wait_receipt_num) {
        this.wait_receipt_num = wait_receipt_num;
    }

    public int getWait_comment_num() {
        return wait_comment_num;
    }

    public void setWait_comment_num(int wait_comment_num) {
        this.wait_comment_num = wait_comment_num;
    }
}
