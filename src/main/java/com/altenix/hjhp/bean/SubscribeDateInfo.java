/*
 * Declares an empty class that holds no fields or methods.
 */
package com.altenix.hjhp.bean;

public class SubscribeDateInfo {
}
