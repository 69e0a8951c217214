/*
 * Declares an empty class: no fields, accessors or behavior at all.
 */
package com.altenix.hjhp.bean;

public class CommunityNewsBean {
}
