/*
 * Renders a two-level expandable fee list: type 0 items are PropertyFee billing periods and type 1
 * items are their PropertyFeeSubItem charges, each with its own layout registered in the
 * constructor. convert casts each item by its type and fills the period row with amounts, two
 * checkbox images and an arrow. It wires the detail area to the base adapter's expand and
 * collapse, which insert or remove the period's sub items below it. Taps on the two checkbox
 * images go to the adapter's child click listener, so the host screen handles the choice state.
 */
package com.altenix.hjhp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.PropertyFee;

import java.util.List;

/**
 * 描述:物业费用
 */

public class PropertyFeeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public PropertyFeeAdapter(List<MultiItemEntity> data) {
        super(data);
        // These type numbers must match what each entity's getItemType returns, or the casts in
        // convert would meet the wrong class.
        addItemType(0, R.layout.item_property_cost);
        addItemType(1, R.layout.item_sub_property_cost);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == 0) {
            final PropertyFee item_lv0 = (PropertyFee) item;
            helper.setText(R.id.tv_period,item_lv0.getPeriod())
                    .setText(R.id.tv_should_pay, "待缴金额：¥" + item_lv0.getShould_pay())
                    .setText(R.id.tv_latefee_amount, "违约金：¥" + item_lv0.getLatefee_amount());
            // The checkbox image follows the period's isChoose flag and is set on every bind, so a
            // recycled row does not keep another period's state.
            if(item_lv0.isChoose()) {
                helper.setImageResource(R.id.imgv_choose, R.drawable.imgv_cbox_choose);
            }else {
                helper.setImageResource(R.id.imgv_choose, R.drawable.imgv_cbox_nochoose);
            }
            // 违约金默认是否包含 1，默认包含.设置为checked
            if(item_lv0.getDefault_pay_latefee().equals("1")){
                helper.setImageResource(R.id.imgv_latefee_choose,R.drawable.imgv_cbox_choose);
            }else {
                helper.setImageResource(R.id.imgv_latefee_choose,R.drawable.imgv_cbox_nochoose);
            }
            // getAdapterPosition is read when the click happens, not at bind time, so expand or
            // collapse targets the row's current position even after rows above it were inserted
            // or removed.
            helper.getView(R.id.linerly_show_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item_lv0.isExpanded()) {
                        helper.setImageResource(R.id.imgv_details, R.drawable.imgv_arrow_gray_up);
                        collapse(helper.getAdapterPosition());
                    } else {
                        expand(helper.getAdapterPosition());
                        helper.setImageResource(R.id.imgv_details, R.drawable.imgv_arrow_down_gray);
                    }
                }
            });
            // Sets the arrow from the stored expanded state, so a row that is bound again matches
            // that state.
            if (item_lv0.isExpanded()) {
                helper.setImageResource(R.id.imgv_details, R.drawable.imgv_arrow_gray_up);
            } else {
                helper.setImageResource(R.id.imgv_details, R.drawable.imgv_arrow_down_gray);
            }
            // Registers these ids with the base adapter's child-click handling; the toggle itself
            // happens in whatever listener the host sets.
            helper.addOnClickListener(R.id.imgv_choose);
            helper.addOnClickListener(R.id.imgv_latefee_choose);
        } else if (item.getItemType() == 1) {
            final PropertyFee.PropertyFeeSubItem item_lv1 = (PropertyFee.PropertyFeeSubItem) item;
            // Sub-item rows show the expense name and the outstanding amount with a 元 suffix; for
            // example, 12.5 is shown as 12.5元.
            helper.setText(R.id.tv_expense_name,item_lv1.getExpense_name())
                    .setText(R.id.tv_outstanding_amount,item_lv1.getOutstanding_amount()+"元");
        }
    }


}
