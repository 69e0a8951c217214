// The mall's front page (banners, categories, hot goods).
package com.altenix.hjhp.bean;

import java.util.List;

public class MallInfo {
    private List<BannerBean> banner;
    private List<CategoryBean> category;
    private List<GoodsBean> goods;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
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

    public static class BannerBean extends LifeHomeIndex.BannerBean {
    }

    public static class CategoryBean extends ShopInfo.CategoryBean {
        private String cat_icon;

        public String getCat_icon() {
            return cat_icon;
        }

        public void setCat_icon(String cat_icon) {
            this.cat_icon = cat_icon;
        }
    }

    public static class GoodsBean {
        private String goods_id;
        private String goods_name;
        private String goods_subtitle;
        private String goods_price;
        private String goods_sale_num;
        private String goods_thumb;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_subtitle() {
            return goods_subtitle;
        }

        public void setGoods_subtitle(String goods_subtitle) {
            this.goods_subtitle = goods_subtitle;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_sale_num() {
            return goods_sale_num;
        }

        public void setGoods_sale_num(String goods_sale_num) {
            this.goods_sale_num = goods_sale_num;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }
    }
}
