/*
 * Declares an empty class without fields, accessors or behavior.
 */
package com.altenix.hjhp.bean;

public class ClubOrderBean {
}
