/*
 * Renders order rows with the goods name, spec, price and picture, and switches the two action
 * buttons according to payment status. Taps on the left and right buttons are reported as child
 * clicks to the hosting screen. Each bind also calls the activity's intoActivity with the item,
 * code 0 and the row's layout position.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.android.frame.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CurrencyOrderBean;

import java.util.List;

/**
 * @ClassName: CurrencyOtherOrderAdapter
 */
public class CurrencyOtherOrderAdapter extends BaseQuickAdapter<CurrencyOrderBean, BaseViewHolder> {

    /**
     * Cast from the constructor's Context, so the adapter must be created with a BaseActivity host
     * or the cast throws ClassCastException.
     */
    private BaseActivity mContext;

    public CurrencyOtherOrderAdapter(@LayoutRes int layoutResId, @Nullable List<CurrencyOrderBean> data, Context context) {
        super(layoutResId, data);
        mContext = (BaseActivity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyOrderBean item) {
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_spec, item.getS_name())
                .setText(R.id.tv_price, "￥" + item.getMoney());
        SimpleDraweeView imgvGoods = helper.getView(R.id.imgv_goods);
        imgvGoods.setImageURI(item.getGoods_img());
        // Pay status "0" means unpaid: the left button is shown and both buttons get pay and close
        // labels. Any other status hides the left button and relabels the right one for viewing
        // details. Since equals is called on it, the status must not be null.
        if (item.getPay_status().equals("0")) {
            helper.setText(R.id.tv_pay_state, "待支付");
            ((TextView) helper.getView(R.id.tv_right)).setText("立即支付");
            ((TextView) helper.getView(R.id.tv_left)).setText("关闭订单");
            helper.getView(R.id.tv_left).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.tv_pay_state, "已支付");
            ((TextView) helper.getView(R.id.tv_right)).setText("查看详情");
            helper.getView(R.id.tv_left).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.tv_left)
                .addOnClickListener(R.id.tv_right);
        mContext.intoActivity(item, 0, helper.getLayoutPosition());
    }
}
