// A mall goods list page with its categories.
package com.altenix.hjhp.bean;

import java.util.List;

public class GoodsListInfo {
    private List<CategoryBean> category;
    private List<GoodslistBean> goodslist;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    public static class CategoryBean extends ShopInfo.CategoryBean {
    }

    public static class GoodslistBean extends MallInfo.GoodsBean {
    }
}
