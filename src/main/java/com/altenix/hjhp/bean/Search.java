/*
 * Pairs a name string with an int mark; srch_mark is a primitive, so it reads 0 until set rather
 * than null.
 */
package com.altenix.hjhp.bean;

public class Search {

    private String srch_name;
    private int srch_mark;

    public String getSrch_name() {
        return srch_name;
    }

    public void setSrch_name(String srch_name) {
        this.srch_name = srch_name;
    }

    public int getSrch_mark() {
        return srch_mark;
    }

    public void setSrch_mark(int srch_mark) {
        this.srch_mark = srch_mark;
    }
}
