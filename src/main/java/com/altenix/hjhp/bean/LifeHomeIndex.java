/*
 * Groups three lists for one page: BannerBean entries, ClaBean categories and GoodsBean items,
 * each nested here as a static class. The outer object and the nested beans only store and return
 * values. No method fills, filters or links the lists, so each list is null until set and a setter
 * keeps the caller's list. BannerBean carries the same five fields as IndexBannerInfo but is a
 * separate type, so one cannot be passed where the other is expected.
 */
package com.altenix.hjhp.bean;

import java.util.List;

public class LifeHomeIndex {
    private List<BannerBean> banner;
    private List<ClaBean> cla;
    private List<GoodsBean> goods;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<ClaBean> getCla() {
        return cla;
    }

    public void setCla(List<ClaBean> cla) {
        this.cla = cla;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class BannerBean {
        private String ad_id;
        /**
         * jump_type is text, compared as a String rather than an int.
         */
        private String jump_type;
        private String img;
        private String ad_content;
        private String content_detail;

        public String getAd_id() {
            return ad_id;
        }

        public void setAd_id(String ad_id) {
            this.ad_id = ad_id;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAd_content() {
            return ad_content;
        }

        public void setAd_content(String ad_content) {
            this.ad_content = ad_content;
        }

        public String getContent_detail() {
            return content_detail;
        }

        public void setContent_detail(String content_detail) {
            this.content_detail = content_detail;
        }
    }

    /**
     * ClaBean shares s_name, s_setname and s_img with IndexServiceBean and adds f_name and numrow,
     * but has no external_link.
     */
    public static class ClaBean {
        private String f_name;
        private String s_img;
        private String s_name;
        private String s_setname;
        /**
         * numrow is a String here and in GoodsBean; nothing in these classes orders or numbers the
         * entries by it.
         */
        private String numrow;

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getS_setname() {
            return s_setname;
        }

        public void setS_setname(String s_setname) {
            this.s_setname = s_setname;
        }

        public String getS_img() {
            return s_img;
        }

        public void setS_img(String s_img) {
            this.s_img = s_img;
        }

        public String getF_name() {
            return f_name;
        }

        public void setF_name(String f_name) {
            this.f_name = f_name;
        }

        public String getNumrow() {
            return numrow;
        }

        public void setNumrow(String numrow) {
            this.numrow = numrow;
        }
    }

    /**
     * GoodsBean keeps city_id and is_hot as Strings, so a caller compares is_hot as text and
     * filters by city itself; no method here does either.
     */
    public static class GoodsBean {
        private String id;

        private String city_id;
        private String cla_name;
        private String goods_lie_img;
        private String goods_name;
        private String is_hot;
        private String numrow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_lie_img() {
            return goods_lie_img;
        }

        public void setGoods_lie_img(String goods_lie_img) {
            this.goods_lie_img = goods_lie_img;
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

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public String getNumrow() {
            return numrow;
        }

        public void setNumrow(String numrow) {
            this.numrow = numrow;
        }
    }
}
