/*
 * Declares an empty class with no fields, state or behavior.
 */
package com.altenix.hjhp.view;

public class MyPoupmeWindow {
}
