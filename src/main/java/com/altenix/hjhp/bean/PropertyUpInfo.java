/*
 * Pairs a child_b_ids string with a pay_latefee string, set either through the two-argument
 * constructor or through the no-argument one followed by the setters, with nothing checked or
 * converted.
 */
package com.altenix.hjhp.bean;

public class PropertyUpInfo {
    String  child_b_ids;
    String pay_latefee;

    public String getChild_b_ids() {
        return child_b_ids;
    }

    public void setChild_b_ids(String child_b_ids) {
        this.child_b_ids = child_b_ids;
    }

    public String getPay_latefee() {
        return pay_latefee;
    }

    public void setPay_latefee(String pay_latefee) {
        this.pay_latefee = pay_latefee;
    }

    public PropertyUpInfo(String child_b_ids, String pay_latefee) {
        this.child_b_ids = child_b_ids;
        this.pay_latefee = pay_latefee;
    }

    public PropertyUpInfo() {
    }
}
