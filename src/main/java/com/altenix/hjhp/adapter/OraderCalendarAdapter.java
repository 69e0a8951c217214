/*
 * Declares a class with no fields, methods or supertype other than Object.
 */
package com.altenix.hjhp.adapter;

public class OraderCalendarAdapter{

}
