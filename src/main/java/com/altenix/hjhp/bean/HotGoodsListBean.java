package com.altenix.hjhp.bean;

/**
 * 热门商品列表
 */
public class HotGoodsListBean {
}
