// One shop order of the user's mall orders.
package com.altenix.hjhp.bean;

import java.util.List;

public class MallOrderList {
    private String s_o_id;
    private String s_o_number;
    /** "1" unpaid to "6"; the adapter picks the buttons by it. */
    private String s_o_status;
    private String s_o_status_desc;
    private String should_pay;
    private String orders_number;
    private List<GoodsBean> goods;

    public String getS_o_id() {
        return s_o_id;
    }

    public void setS_o_id(String s_o_id) {
        this.s_o_id = s_o_id;
    }

    public String getS_o_number() {
        return s_o_number;
    }

    public void setS_o_number(String s_o_number) {
        this.s_o_number = s_o_number;
    }

    public String getS_o_status() {
        return s_o_status;
    }

    public void setS_o_status(String s_o_status) {
        this.s_o_status = s_o_status;
    }

    public String getS_o_status_desc() {
        return s_o_status_desc;
    }

    public void setS_o_status_desc(String s_o_status_desc) {
        this.s_o_status_desc = s_o_status_desc;
    }

    public String getShould_pay() {
        return should_pay;
    }

    public void setShould_pay(String should_pay) {
        this.should_pay = should_pay;
    }

    public String getOrders_number() {
        return orders_number;
    }

    public void setOrders_number(String orders_number) {
        this.orders_number = orders_number;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean {
        private String goods_name;
        private String goods_thumb;
        private String spec_name;
        private String shop_price;
        private String buy_num;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }
    }
}
