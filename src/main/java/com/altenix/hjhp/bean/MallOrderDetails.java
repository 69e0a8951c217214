// One shop order with its address, delivery and goods.
package com.altenix.hjhp.bean;

import java.util.List;

public class MallOrderDetails extends AddressInfo {
    private String s_o_number;
    private String shop_id;
    private String shop_name;
    private String shop_avatar;
    private String deliver_company;
    private String deliver_status_desc;
    private String deliver_msg;
    private String s_o_amount;
    private String s_o_postage;
    private String s_o_discount;
    private String o_note;
    private List<GoodsBean> goods;

    public String getS_o_number() {
        return s_o_number;
    }

    public void setS_o_number(String s_o_number) {
        this.s_o_number = s_o_number;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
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

    public String getDeliver_company() {
        return deliver_company;
    }

    public void setDeliver_company(String deliver_company) {
        this.deliver_company = deliver_company;
    }

    public String getDeliver_status_desc() {
        return deliver_status_desc;
    }

    public void setDeliver_status_desc(String deliver_status_desc) {
        this.deliver_status_desc = deliver_status_desc;
    }

    public String getDeliver_msg() {
        return deliver_msg;
    }

    public void setDeliver_msg(String deliver_msg) {
        this.deliver_msg = deliver_msg;
    }

    public String getS_o_amount() {
        return s_o_amount;
    }

    public void setS_o_amount(String s_o_amount) {
        this.s_o_amount = s_o_amount;
    }

    public String getS_o_postage() {
        return s_o_postage;
    }

    public void setS_o_postage(String s_o_postage) {
        this.s_o_postage = s_o_postage;
    }

    public String getS_o_discount() {
        return s_o_discount;
    }

    public void setS_o_discount(String s_o_discount) {
        this.s_o_discount = s_o_discount;
    }

    public String getO_note() {
        return o_note;
    }

    public void setO_note(String o_note) {
        this.o_note = o_note;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean extends MallOrderList.GoodsBean {
    }
}
