/*
 * Bundles eight dictionary lists: repair types, supporting items, payment methods, faces, rent and
 * sale price ranges, and rent and sale sort options. Every list uses the same TypetBean element, a
 * value string paired with a sort string. Code written for one list therefore handles all eight
 * the same way. Each getter returns the stored list itself, which is null until its setter runs.
 */
package com.altenix.hjhp.bean;

import java.util.List;

public class DictoinaryInfo {
    /**
     * The list's order is whatever order it was set in; nothing here sorts by param_sort.
     */
    private List<TypetBean> r_type_list;//报修申请类型
    private List<TypetBean> supporting_list;
    private List<TypetBean> pay_way_list;//成交方式
    private List<TypetBean> face_list;//懶友圈配配置表情
    private List<TypetBean> rent_price_range;//租房价格范围
    private List<TypetBean> sale_price_range;//售房价格范围
    private List<TypetBean> rent_sort;//租房排序类型
    private List<TypetBean> sale_sort;//售房排序类型

    public List<TypetBean> getR_type_list() {
        return r_type_list;
    }

    public void setR_type_list(List<TypetBean> r_type_list) {
        this.r_type_list = r_type_list;
    }

    public List<TypetBean> getSupporting_list() {
        return supporting_list;
    }

    public void setSupporting_list(List<TypetBean> supporting_list) {
        this.supporting_list = supporting_list;
    }

    public List<TypetBean> getPay_way_list() {
        return pay_way_list;
    }

    public void setPay_way_list(List<TypetBean> pay_way_list) {
        this.pay_way_list = pay_way_list;
    }

    public List<TypetBean> getFace_list() {
        return face_list;
    }

    public void setFace_list(List<TypetBean> face_list) {
        this.face_list = face_list;
    }

    public List<TypetBean> getRent_price_range() {
        return rent_price_range;
    }

    public void setRent_price_range(List<TypetBean> rent_price_range) {
        this.rent_price_range = rent_price_range;
    }

    public List<TypetBean> getSale_price_range() {
        return sale_price_range;
    }

    public void setSale_price_range(List<TypetBean> sale_price_range) {
        this.sale_price_range = sale_price_range;
    }

    public List<TypetBean> getRent_sort() {
        return rent_sort;
    }

    public void setRent_sort(List<TypetBean> rent_sort) {
        this.rent_sort = rent_sort;
    }

    public List<TypetBean> getSale_sort() {
        return sale_sort;
    }

    public void setSale_sort(List<TypetBean> sale_sort) {
        this.sale_sort = sale_sort;
    }

    /**
     * param_sort is a string, so ordering by it needs a numeric parse. As text, "10" sorts before
     * "2", which would misplace entries.
     */
    public static class TypetBean {
        private String param_val;
        private String param_sort;

        public String getParam_sort() {
            return param_sort;
        }

        public void setParam_sort(String param_sort) {
            this.param_sort = param_sort;
        }

        public String getParam_val() {
            return param_val;
        }

        public void setParam_val(String param_val) {
            this.param_val = param_val;
        }
    }
}
