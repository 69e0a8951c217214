/*
 * Declares an empty class holding no fields, accessors or behavior.
 */
package com.altenix.hjhp.bean;

public class CouponBean {
}
