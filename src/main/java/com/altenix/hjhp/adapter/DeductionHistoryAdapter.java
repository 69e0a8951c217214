/*
 * Shows fee deduction history as an expandable two-level list. Type 0 rows are DeductionBean
 * entries with date, amount and number, and type 1 rows are their BilledListBean items with
 * expense name and amount. Tapping a parent's detail area expands or collapses its children
 * through the base adapter's expand and collapse, and on each bind the arrow icon follows the
 * parent's expanded flag.
 */
package com.altenix.hjhp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.DeductionBean;

import java.util.List;

public class DeductionHistoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public DeductionHistoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_fee_deduction_history);
        addItemType(1, R.layout.item_sub_deduction);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The item type decides the cast, so an entity of type 0 must be a DeductionBean and one
        // of type 1 a BilledListBean.
        if (item.getItemType() == 0) {
            final DeductionBean itemLv0 = (DeductionBean) item;
            helper.setText(R.id.tv_title, itemLv0.getDate())
                    .setText(R.id.tv_pay_amount, itemLv0.getPay_amount())
                    .setText(R.id.tv_time, itemLv0.getNo());
            helper.getView(R.id.linerly_show_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemLv0.isExpanded()) {
                        helper.setImageResource(R.id.imgv_details, R.drawable.imgv_arrow_gray_up);
                        // getAdapterPosition is read at click time, so the right row is used even
                        // after rows above it have expanded or collapsed.
                        collapse(helper.getAdapterPosition());
                    } else {
                        expand(helper.getAdapterPosition());
                        helper.setImageResource(R.id.imgv_details, R.drawable.imgv_arrow_down_gray);
                    }
                }
            });
            if (itemLv0.isExpanded()) {
                helper.setImageResource(R.id.imgv_details, R.drawable.imgv_arrow_gray_up);

            } else {
                helper.setImageResource(R.id.imgv_details, R.drawable.imgv_arrow_down_gray);
            }

        } else if (item.getItemType() == 1) {
            DeductionBean.BilledListBean itemLv1 = (DeductionBean.BilledListBean) item;
            helper.setText(R.id.tv_expense_name, itemLv1.getExpense_name())
                    .setText(R.id.tv_outstanding_amount, itemLv1.getPay_amount() + "元");
        }
    }
}
