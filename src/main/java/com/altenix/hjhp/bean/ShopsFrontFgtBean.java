/*
 * Declares an empty class that has no fields or methods yet.
 */
package com.altenix.hjhp.bean;

public class ShopsFrontFgtBean {
}
