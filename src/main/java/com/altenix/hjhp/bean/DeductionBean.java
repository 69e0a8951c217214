// One prepayment deduction, its fee lines as sub items.
package com.altenix.hjhp.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DeductionBean extends AbstractExpandableItem<DeductionBean.BilledListBean> implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    private String date;
    private String no;
    private String pay_amount;
    private List<BilledListBean> billed_list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public List<BilledListBean> getBilled_list() {
        return billed_list;
    }

    public void setBilled_list(List<BilledListBean> billed_list) {
        this.billed_list = billed_list;
    }

    public static class BilledListBean extends FeeDetailsBean.FeeMingxiSubBean {
    }
}
