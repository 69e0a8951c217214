// One hot goods item of the home page's mall section.
package com.altenix.hjhp.bean;

public class HomeCommunityMallBean extends MallInfo.GoodsBean {
    private String mark;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
