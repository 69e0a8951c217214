package com.altenix.hjhp.bean;

/**
 * 订单信息
 */
public class OrderBean {
}
