// The property-fee page, the prepayment header of YMoney plus the bills.
package com.altenix.hjhp.bean;

import java.util.List;

public class PropertyBillingPage extends YMoney {
    private String default_pay_latefee;
    private List<PropertyFee> bill_list;

    public String getDefault_pay_latefee() {
        return default_pay_latefee;
    }

    public void setDefault_pay_latefee(String default_pay_latefee) {
        this.default_pay_latefee = default_pay_latefee;
    }

    public List<PropertyFee> getBill_list() {
        return bill_list;
    }

    public void setBill_list(List<PropertyFee> bill_list) {
        this.bill_list = bill_list;
    }
}
