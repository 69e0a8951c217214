/*
 * Shows fee details as a two-level list. Type 0 rows are FeeDetailsBean periods with their total
 * amount, and type 1 rows are FeeMingxiSubBean lines with expense name and amount. No expand or
 * collapse control is bound here.
 */
package com.altenix.hjhp.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.FeeDetailsBean;

import java.util.List;

public class FeeDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public FeeDetailsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_lv0_fee_details);
        addItemType(1, R.layout.item_lv1_fee_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The item type decides the cast, so each entity must be the bean class that matches its
        // type.
        if (item.getItemType() == 0) {
            FeeDetailsBean itemLv0 = (FeeDetailsBean) item;
            helper.setText(R.id.tv_date, itemLv0.getPeriod());
            helper.setText(R.id.tv_total_pay_amount, itemLv0.getTotal_pay_amount());

        } else if (item.getItemType() == 1) {
            FeeDetailsBean.FeeMingxiSubBean itemLv1 = (FeeDetailsBean.FeeMingxiSubBean) item;
            helper.setText(R.id.tv_expense_name, itemLv1.getExpense_name())
                    .setText(R.id.tv_pay_amount, itemLv1.getPay_amount());
        }
    }
}
