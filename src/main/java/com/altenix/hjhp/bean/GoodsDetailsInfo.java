// One mall goods item with its specs and latest comment.
package com.altenix.hjhp.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsInfo implements Serializable {
    private String goods_id;
    private String shop_id;
    private String goods_name;
    private String goods_subtitle;
    private String goods_price;
    private String goods_market_price;
    private String goods_sale_num;
    private String goods_thumb;
    private List<String> goods_imgs;
    /** HTML. */
    private String goods_content;
    private String fav_rate;
    private String hotline;
    /** "1" collected, "0" not. */
    private String is_collect;
    /** Latest comment, or null. */
    private CommentBean comment;
    private List<SpecBean> spec;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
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

    public String getGoods_market_price() {
        return goods_market_price;
    }

    public void setGoods_market_price(String goods_market_price) {
        this.goods_market_price = goods_market_price;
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

    public List<String> getGoods_imgs() {
        return goods_imgs;
    }

    public void setGoods_imgs(List<String> goods_imgs) {
        this.goods_imgs = goods_imgs;
    }

    public String getGoods_content() {
        return goods_content;
    }

    public void setGoods_content(String goods_content) {
        this.goods_content = goods_content;
    }

    public String getFav_rate() {
        return fav_rate;
    }

    public void setFav_rate(String fav_rate) {
        this.fav_rate = fav_rate;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }

    public static class SpecBean implements Serializable {
        private String spec_id;
        private String spec_name;
        private String shop_price;
        private String spec_left_num;

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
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

        public String getSpec_left_num() {
            return spec_left_num;
        }

        public void setSpec_left_num(String spec_left_num) {
            this.spec_left_num = spec_left_num;
        }
    }

    public static class CommentBean implements Serializable {
        private String head_img;
        private String username;
        private String project_name;
        private String create_time;
        private String com_content;

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCom_content() {
            return com_content;
        }

        public void setCom_content(String com_content) {
            this.com_content = com_content;
        }
    }
}
