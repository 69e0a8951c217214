/*
 * Holds is_locked, allow_pay, billing_entity_id, prepay_amount, unit_area, force_latefee and tips
 * as independent strings behind plain accessors. Nothing is derived or validated here, and the
 * class has no constructor.
 */
package com.altenix.hjhp.bean;

public class YMoney {

    /**
     * The flag-like fields are strings, not booleans, so a caller tests them with equals and must
     * handle null, which every field holds until set.
     */
    private String is_locked;
    private String allow_pay;
    private String billing_entity_id;
    private String prepay_amount;
    private String unit_area;
    private String force_latefee;
    private String tips;

    public String getAllow_pay() {
        return allow_pay;
    }

    public void setAllow_pay(String allow_pay) {
        this.allow_pay = allow_pay;
    }

    public String getBilling_entity_id() {
        return billing_entity_id;
    }

    public void setBilling_entity_id(String billing_entity_id) {
        this.billing_entity_id = billing_entity_id;
    }

    public String getForce_latefee() {
        return force_latefee;
    }

    public void setForce_latefee(String force_latefee) {
        this.force_latefee = force_latefee;
    }

    public String getIs_locked() {
        return is_locked;
    }

    public void setIs_locked(String is_locked) {
        this.is_locked = is_locked;
    }

    public String getPrepay_amount() {
        return prepay_amount;
    }

    public void setPrepay_amount(String prepay_amount) {
        this.prepay_amount = prepay_amount;
    }

    public String getUnit_area() {
        return unit_area;
    }

    public void setUnit_area(String unit_area) {
        this.unit_area = unit_area;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
