/*
 * Models one billing period as an expandable header for BaseQuickAdapter's multi-type lists. The
 * period entry is item type 0 at level 0. Its FeeMingxiSubBean children are item type 1, each
 * holding a fee name and an amount. Both classes implement Serializable.
 */
package com.altenix.hjhp.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeeDetailsBean extends AbstractExpandableItem<FeeDetailsBean.FeeMingxiSubBean> implements MultiItemEntity ,Serializable{
    @Override
    public int getItemType() {
        // Type 0 marks the header row. The adapter must register layouts for both 0 and 1, or rows
        // will have no layout.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public List<FeeMingxiSubBean> getSubItems() {
        // Returns the base class's sub-item list, which is separate from the child field. Rows set
        // only through setChild will not appear when the header expands unless they are also added
        // as sub items.
        return super.getSubItems();
    }

    private String period;//账单周期
    /**
     * Kept as given and not computed from the children's amounts.
     */
    private String total_pay_amount;
    private ArrayList<FeeMingxiSubBean> child;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getTotal_pay_amount() {
        return total_pay_amount;
    }

    public void setTotal_pay_amount(String total_pay_amount) {
        this.total_pay_amount = total_pay_amount;
    }

    public ArrayList<FeeMingxiSubBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<FeeMingxiSubBean> child) {
        this.child = child;
    }

    /**
     * A leaf row: it implements MultiItemEntity but not an expandable interface, so it cannot
     * expand further.
     */
    public static class FeeMingxiSubBean implements MultiItemEntity, Serializable {

        @Override
        public int getItemType() {
            return 1;
        }

        private String expense_name;//费用名称
        private String pay_amount;//应付金额

        public String getExpense_name() {
            return expense_name;
        }

        public void setExpense_name(String expense_name) {
            this.expense_name = expense_name;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }
    }
}
