/*
 * Mutable holder for one banner entry. It serves as the element of IndexPage's banner list, as its
 * single banner_mid and as the IndexMall banner. All five fields are Strings passed through their
 * accessors unchanged.
 */
package com.altenix.hjhp.bean;

public class IndexBannerInfo {
    //    banner返回参数：
//
//    img	string	图片地址
//    jump_type	string	跳转类型(0普通文章，1活动文章)
//    content_detail	string  跳转页面链接
//    ad_id	string	广告id


    private String ad_id;
    /**
     * jump_type is a String, so a caller compares it as text such as "0" or "1", not as an int.
     */
    private String jump_type;
    private String img;
    private String content_detail;
    private String ad_content;


    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAd_content() {
        return ad_content;
    }

    public void setAd_content(String ad_content) {
        this.ad_content = ad_content;
    }

    public String getContent_detail() {
        return content_detail;
    }

    public void setContent_detail(String content_detail) {
        this.content_detail = content_detail;
    }

}
