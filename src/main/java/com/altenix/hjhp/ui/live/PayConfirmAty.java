/*
 * Shows the details of one order for confirmation and then passes that order on to a payment
 * options screen. initData reads the order number from the launching intent. requestData fetches
 * that order from the server under request code 0. onSuccess parses the reply into mSelOneOrders
 * and fills the text views. The confirm button reads mSelOneOrders, which is only set once that
 * reply has been handled.
 */
package com.altenix.hjhp.ui.live;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.SelOneOrders;
import com.altenix.hjhp.http.Homemark;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.order.OptionPayAty;

import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

public class PayConfirmAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_title_price)
    TextView tvTitlePrice;
    @Bind(R.id.tv_money)
    TextView tvMonty;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNun;
    private String orderNumber;
    private SelOneOrders mSelOneOrders;
    private DecimalFormat df;

    @Override
    public int getLayoutId() {
        return R.layout.pay_confirm_aty;
    }

    @Override
    public void initData() {
        // The "0.00" pattern always shows two decimals, so 12.5 becomes "12.50".
        df = new DecimalFormat("0.00");
//        加载中
        showLoadingContent();
        initToolbar(mToolbar, "确认订单");
        // The same number is used for the request in requestData and shown again in onSuccess; it
        // is null if the extra is absent.
        orderNumber = getIntent().getStringExtra("orderNumber");

    }

    @OnClick(R.id.fbtn_confirm)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_confirm:
                // The payment screen receives type "3" together with this order's amount and
                // number, taken from the server reply.
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("money", mSelOneOrders.getMoney());
                bundle.putString("orders_number", mSelOneOrders.getOrders_number());
                startActivity(OptionPayAty.class, bundle);
                break;
        }
    }

    @Override
    public void requestData() {
//        订单确认信息
        new Homemark().selOneOrders(orderNumber, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                mSelOneOrders = AppJsonUtil.getObject(result, SelOneOrders.class);
                // Only this view formats the amount: a money string of "25" shows as "25.00元",
                // while the other views show the raw string.
                tvMonty.setText(df.format(Float.valueOf(mSelOneOrders.getMoney())) + "元");
                // For example, a name of "A", money "100", price "50", unit "h" and count "2" give
                // "A:100元(50/h,总计2h)".
                tvTitlePrice.setText(mSelOneOrders.getCla_name() + ":" + mSelOneOrders.getMoney() + "元(" + mSelOneOrders.getCla_price() + "/" + mSelOneOrders.getCla_unit() + ",总计" + mSelOneOrders.getCla_num() + mSelOneOrders.getCla_unit() + ")");
                tvTotal.setText("合  计:" + mSelOneOrders.getMoney() + "元");
                tvCreateTime.setText("出单时间:" + mSelOneOrders.getCreate_time());
                tvOrderNun.setText("订单编号:" + orderNumber);
                break;
        }
        // The base handler runs for every request code, after the views have been filled.
        super.onSuccess(result, call, response, what);
    }
}
