// One goods item of the general trade, with its specs.
package com.altenix.hjhp.bean;

import java.util.List;

public class OneGoods {
    private GoodsBean goods;
    private List<SpecBean> spec;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }

    public static class GoodsBean {
        private String id;
        private String goods_name;
        private String cla_name;
        private String price;
        private String market_price;
        private String goods_bought_number;
        private List<String> goods_banner_imgs;
        /** HTML. */
        private String goods_item;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getCla_name() {
            return cla_name;
        }

        public void setCla_name(String cla_name) {
            this.cla_name = cla_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getGoods_bought_number() {
            return goods_bought_number;
        }

        public void setGoods_bought_number(String goods_bought_number) {
            this.goods_bought_number = goods_bought_number;
        }

        public List<String> getGoods_banner_imgs() {
            return goods_banner_imgs;
        }

        public void setGoods_banner_imgs(List<String> goods_banner_imgs) {
            this.goods_banner_imgs = goods_banner_imgs;
        }

        public String getGoods_item() {
            return goods_item;
        }

        public void setGoods_item(String goods_item) {
            this.goods_item = goods_item;
        }
    }

    public static class SpecBean {
        private String s_name;
        private String price;

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
