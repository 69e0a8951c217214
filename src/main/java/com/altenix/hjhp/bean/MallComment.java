// A shop order's goods to review, sent back with the review.
package com.altenix.hjhp.bean;

import java.util.List;

public class MallComment {
    private String s_o_id;
    private String shop_name;
    private String shop_avatar;
    private List<GoodsBean> goods;

    public String getS_o_id() {
        return s_o_id;
    }

    public void setS_o_id(String s_o_id) {
        this.s_o_id = s_o_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_avatar() {
        return shop_avatar;
    }

    public void setShop_avatar(String shop_avatar) {
        this.shop_avatar = shop_avatar;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean extends MallOrderList.GoodsBean {
        /** goods_id and spec_id go back with the review and name the line. */
        private String goods_id;
        private String spec_id;
        private String com_content;
        /** Stars as a number. */
        private String com_star;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getCom_content() {
            return com_content;
        }

        public void setCom_content(String com_content) {
            this.com_content = com_content;
        }

        public String getCom_star() {
            return com_star;
        }

        public void setCom_star(String com_star) {
            this.com_star = com_star;
        }
    }
}
