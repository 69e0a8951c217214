// One paid property-fee receipt.
package com.altenix.hjhp.bean;

public class FeeHistroyBean {
    private String receipt_no;
    private String property_address;
    private String owner_name;
    private String detail_period_str;
    private String pay_amount;
    private String pay_method;
    private String pay_date;

    public String getReceipt_no() {
        return receipt_no;
    }

    public void setReceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    public String getProperty_address() {
        return property_address;
    }

    public void setProperty_address(String property_address) {
        this.property_address = property_address;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getDetail_period_str() {
        return detail_period_str;
    }

    public void setDetail_period_str(String detail_period_str) {
        this.detail_period_str = detail_period_str;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }
}
