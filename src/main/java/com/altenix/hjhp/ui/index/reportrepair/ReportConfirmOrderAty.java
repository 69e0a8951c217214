/*
 * Shows a work order's bill from a ReportDetailsInfo passed in the launching intent, and lets the
 * user go on to payment when the bill is payable. initData chooses the title from the "type"
 * extra, fills the header text views, adds one row per bill detail to linerlyInfo, and shows the
 * confirm button only when show_pay is "1". onClick sends amount and order number from the same
 * reportDetailsInfo to OptionPayAty, so it depends on initData having run.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.ReportDetailsInfo;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.order.OptionPayAty;

import info.hoang8f.widget.FButton;

/**
 * 确认订单
 */
public class ReportConfirmOrderAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_should_pay)
    TextView tvShouldPay;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    @Bind(R.id.tv_wo_id)
    TextView tvWoId;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.linerly_info)
    LinearLayout linerlyInfo;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_bill_time)
    TextView tvBillTime;
    /**
     * Set once in initData from the "info" extra and read again in onClick.
     */
    private ReportDetailsInfo reportDetailsInfo;

    @Override
    public int getLayoutId() {
        return R.layout.report_confirm_order_aty;
    }

    @Override
    public void initData() {
        // The launching intent must carry a "type" string because equals is called on it; "1"
        // gives the fee-details title, and any other value gives the confirm-order title.
        if (getIntent().getStringExtra("type").equals("1")) {
            initToolbar(mToolbar, "费用详情");
        } else {
            initToolbar(mToolbar, "确认订单");
        }
        reportDetailsInfo = (ReportDetailsInfo) getIntent().getExtras().getSerializable("info");
        tvShouldPay.setText(reportDetailsInfo.getShould_pay() + "元");
        tvWoId.setText("No." + reportDetailsInfo.getWo_id());
        tvCreateTime.setText(reportDetailsInfo.getCreate_time());
        tvOrderNum.setText("订单编号：" + reportDetailsInfo.getOrders_number());
        tvBillTime.setText("出单时间：" + reportDetailsInfo.getBill_time());
        // Each bill detail becomes one inflated row, added after any children linerlyInfo already
        // has. For example, content "Labor" with price "50" shows "Labor：50元".
        for (ReportDetailsInfo.BillDetailBean billDetailBean : reportDetailsInfo.getBill_detail()) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_report_mingxi, linerlyInfo, false);
            TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
            tvInfo.setText(billDetailBean.getDetail_content() + "：" + billDetailBean.getDetail_price() + "元");
            linerlyInfo.addView(view);
        }
        // Only show_pay "1" shows the button; any other value uses GONE, so the button takes no
        // layout space.
        if (reportDetailsInfo.getShow_pay().equals("1")) {
            fbtnConfirm.setVisibility(View.VISIBLE);
        } else {
            fbtnConfirm.setVisibility(View.GONE);
        }

    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_confirm})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_confirm:
                Bundle bundle = new Bundle();
                // The payment screen gets "type" "5", the same should_pay amount shown in
                // tvShouldPay, and the order number.
                bundle.putString("type", "5");
                bundle.putString("money", reportDetailsInfo.getShould_pay());
                bundle.putString("orders_number", reportDetailsInfo.getOrders_number());
                startActivity(OptionPayAty.class, bundle);
                break;
        }
    }
}
