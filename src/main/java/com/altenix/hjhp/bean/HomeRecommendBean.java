/*
 * Declares an empty class, lacking any fields, accessors or behavior.
 */
package com.altenix.hjhp.bean;

public class HomeRecommendBean {
}
