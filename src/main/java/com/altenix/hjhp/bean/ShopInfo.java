// A shop's home page (shop, categories, goods).
package com.altenix.hjhp.bean;

import java.util.List;

public class ShopInfo {
    private ShopBean shop;
    private List<CategoryBean> category;
    private List<GoodsBean> goods;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class ShopBean extends ShopCollectionList {
        private String shop_img;
        private String ad_img;
        private String ad_img_goods_id;
        /** "1" collected, "0" not. */
        private String is_collect;
        private String customer_service_hotline;

        public String getShop_img() {
            return shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public String getAd_img() {
            return ad_img;
        }

        public void setAd_img(String ad_img) {
            this.ad_img = ad_img;
        }

        public String getAd_img_goods_id() {
            return ad_img_goods_id;
        }

        public void setAd_img_goods_id(String ad_img_goods_id) {
            this.ad_img_goods_id = ad_img_goods_id;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getCustomer_service_hotline() {
            return customer_service_hotline;
        }

        public void setCustomer_service_hotline(String customer_service_hotline) {
            this.customer_service_hotline = customer_service_hotline;
        }
    }

    public static class CategoryBean {
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }

    public static class GoodsBean extends MallInfo.GoodsBean {
    }
}
