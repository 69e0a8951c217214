/*
 * Plain holder for one home-screen live entry: title, image, date, evaluation and flag strings.
 * The fields are public and also have accessors, so they can be changed either way without checks.
 */
package com.altenix.hjhp.bean;

public class HomeLiveBean {

    public String liveTitle;
    public String liveImg;
    public String liveDate;
    public String liveEvalute;
    public String liveFlag;

    /**
     * No no-arg constructor exists, so creating an instance requires all five values, passed in
     * this order.
     */
    public HomeLiveBean(String liveTitle, String liveImg, String liveDate, String liveEvalute, String liveFlag) {
        this.liveTitle = liveTitle;
        this.liveImg = liveImg;
        this.liveDate = liveDate;
        this.liveEvalute = liveEvalute;
        this.liveFlag = liveFlag;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public String getLiveEvalute() {
        return liveEvalute;
    }

    public void setLiveEvalute(String liveEvalute) {
        this.liveEvalute = liveEvalute;
    }

    public String getLiveFlag() {
        return liveFlag;
    }

    public void setLiveFlag(String liveFlag) {
        this.liveFlag = liveFlag;
    }
}
