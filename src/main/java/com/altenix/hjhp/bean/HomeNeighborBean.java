// The home page's flea market section.
package com.altenix.hjhp.bean;

import java.util.List;

public class HomeNeighborBean {
    private String icon;
    private String title1;
    private String title2;
    private List<HomeNeighborItemBean> goods;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public List<HomeNeighborItemBean> getGoods() {
        return goods;
    }

    public void setGoods(List<HomeNeighborItemBean> goods) {
        this.goods = goods;
    }
}
