/*
 * Declares an empty class with no fields, accessors or behavior.
 */
package com.altenix.hjhp.base;

public class CommunityNewsBean {
}
