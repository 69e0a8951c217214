// The shop list page with its categories.
package com.altenix.hjhp.bean;

import java.util.List;

public class ShopsListBean {
    private List<CategoryBean> category;
    private List<ShoplistBean> shoplist;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<ShoplistBean> getShoplist() {
        return shoplist;
    }

    public void setShoplist(List<ShoplistBean> shoplist) {
        this.shoplist = shoplist;
    }

    public static class CategoryBean extends ShopInfo.CategoryBean {
    }

    public static class ShoplistBean extends ShopCollectionList {
        private List<MallInfo.GoodsBean> goods;

        public List<MallInfo.GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<MallInfo.GoodsBean> goods) {
            this.goods = goods;
        }
    }
}
