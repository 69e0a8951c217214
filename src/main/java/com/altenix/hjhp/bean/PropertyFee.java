/*
 * Models one expandable group row of a two-level list for the list adapter library it extends. A
 * PropertyFee is the group and reports item type 0 and level 0, and each nested PropertyFeeSubItem
 * is a row below it that reports item type 1. The base class keeps the expanded flag and the sub
 * item list that the adapter walks. The child field is a separate plain list, so values placed
 * there reach the adapter only if a caller also hands them to the base class. All amounts and
 * periods are kept as strings.
 */
package com.altenix.hjhp.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PropertyFee extends AbstractExpandableItem<PropertyFee.PropertyFeeSubItem> implements MultiItemEntity {

    String default_pay_latefee;
    String period;
    String should_pay;
    List<PropertyFeeSubItem> child;
    String latefee_amount;
    /**
     * Selection flag for the group, false until setChoose is called.
     */
    boolean isChoose ;
    String child_b_ids;
    public PropertyFee() {
        // Only period starts non-null; every other string field stays null until its setter runs.
        period = "";
    }

    @Override
    public int getSubItemPosition(PropertyFeeSubItem subItem) {
        // Delegates unchanged, so the index comes from the base class's own sub item list, not
        // from child, and is -1 when the item is absent.
        return super.getSubItemPosition(subItem);
    }

    @Override
    public int getLevel() {
        // Group rows sit at the top level, whatever sub items they hold.
        return 0;
    }

    @Override
    public int getItemType() {
        // Group rows report type 0 and sub items report 1, and the two values must stay distinct
        // for a multi-type adapter to pick separate layouts.
        return 0;
    }

    public String getDefault_pay_latefee() {
        return default_pay_latefee;
    }

    public void setDefault_pay_latefee(String default_pay_latefee) {
        this.default_pay_latefee = default_pay_latefee;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getChild_b_ids() {
        return child_b_ids;
    }

    public void setChild_b_ids(String child_b_ids) {
        this.child_b_ids = child_b_ids;
    }

    public List<PropertyFeeSubItem> getChild() {
        return child;
    }

    public void setChild(List<PropertyFeeSubItem> child) {
        this.child = child;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getShould_pay() {
        return should_pay;
    }

    public void setShould_pay(String should_pay) {
        this.should_pay = should_pay;
    }

    public String getLatefee_amount() {
        return latefee_amount;
    }

    public void setLatefee_amount(String latefee_amount) {
        this.latefee_amount = latefee_amount;
    }

    public static class PropertyFeeSubItem implements MultiItemEntity {
        private String expense_name;
        private String outstanding_amount;

        @Override
        public int getItemType() {
            return 1;
        }

        public String getExpense_name() {
            return expense_name;
        }

        public void setExpense_name(String expense_name) {
            this.expense_name = expense_name;
        }

        public String getOutstanding_amount() {
            return outstanding_amount;
        }

        public void setOutstanding_amount(String outstanding_amount) {
            this.outstanding_amount = outstanding_amount;
        }
    }
}
