/*
 * Declares an empty class with no fields or methods.
 */
package com.altenix.hjhp.bean;

public class SubscribeTimeInfo {
}
