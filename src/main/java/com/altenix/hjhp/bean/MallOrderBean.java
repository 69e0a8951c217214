/*
 * Holds one list of nested SubMallOrder items; the constructor and the setter store that list
 * reference as given, without a copy.
 */
package com.altenix.hjhp.bean;

import java.util.List;

/**
 * 商品订单列表
 */
public class MallOrderBean {

    List<SubMallOrder> list;

    public MallOrderBean(List<SubMallOrder> list) {
        this.list = list;
    }

    public List<SubMallOrder> getList() {
        return list;
    }

    public void setList(List<SubMallOrder> list) {
        this.list = list;

    }

    public static class SubMallOrder {
    }
}
