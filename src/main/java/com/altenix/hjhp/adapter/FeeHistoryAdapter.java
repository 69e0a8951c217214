/*
 * Binds each FeeHistroyBean payment record to the caller-supplied layout. It writes the order
 * number, address, owner name, fee period, amount, payment method and date, each after a fixed
 * label prefix.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.FeeHistroyBean;

import java.util.List;

public class FeeHistoryAdapter extends BaseQuickAdapter<FeeHistroyBean, BaseViewHolder> {
    public FeeHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<FeeHistroyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeHistroyBean item) {
        // Taps on linerly_details go to the adapter's item-child click listener along with the row
        // position.
        helper.addOnClickListener(R.id.linerly_details);
        // Values are joined by string concatenation, so a null field shows as the text "null".
        helper.setText(R.id.tv_order_num, "订单编号：" + item.getReceipt_no())
                .setText(R.id.tv_address, "小区地址：" + item.getProperty_address())
                .setText(R.id.tv_name, "业主姓名：" + item.getOwner_name())
                .setText(R.id.tv_fee_time, "费用期间：" + item.getDetail_period_str())
                .setText(R.id.tv_fee_money, "收款金额：" + item.getPay_amount())
                .setText(R.id.tv_pay_type, "支付方式：" + item.getPay_method())
                .setText(R.id.tv_pay_date, "缴费日期：" + item.getPay_date());
    }
}
