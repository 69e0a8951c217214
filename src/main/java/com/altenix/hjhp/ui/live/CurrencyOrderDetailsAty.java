/*
 * Shows one currency order: it reads the order number from the launching intent, requests that
 * order, and fills a detail screen from the response. initData must run before requestData,
 * because requestData sends ordersNumber, which is null until the intent extra is read. The reply
 * arrives in onSuccess under request code 0. That branch parses it into a CurrencyOrderBean,
 * writes every text field, and hides the payment rows for unpaid orders.
 */
package com.altenix.hjhp.ui.live;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CurrencyOrderBean;
import com.altenix.hjhp.http.Generaltrade;
import com.altenix.hjhp.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 货币订单详情
 */
public class CurrencyOrderDetailsAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;              // 订单编号
    @Bind(R.id.fbtn_pay_state)
    TextView payState;                   //支付状态
    @Bind(R.id.tv_name)
    TextView goodsName;               // 商品名称
    @Bind(R.id.tv_price)
    TextView price;                   // 付款金额
    @Bind(R.id.tv_num)
    TextView tvNum;                  // 订购数量
    @Bind(R.id.tv_phone)
    TextView phone;                   // 联系电话
    @Bind(R.id.tv_remark)
    TextView remark;                  // 备注事项
    @Bind(R.id.tv_xd_time)
    TextView xdTime;                  // 下单时间
    @Bind(R.id.tv_sk_time)
    TextView skTime;                  //  收款时间
    @Bind(R.id.tv_pay_mode)
    TextView tv_pay_mode;                  //  支付方式
    @Bind(R.id.ll_sk)
    LinearLayout llSk;                //支付状态（收款时间）
    @Bind(R.id.ll_pay_mode)
    LinearLayout llPayMode ;          //支付方式；

    /**
     * Set from the "orders_number" extra, which CurrencyOtherOrderAty supplies when it opens this
     * screen.
     */
    private String ordersNumber;
    private CurrencyOrderBean currencyOrder;

    @Override
    public int getLayoutId() {
        return R.layout.currency_order_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "订单详情");
        ordersNumber = getIntent().getStringExtra("orders_number");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes the reply to the case 0 branch of onSuccess.
        new Generaltrade().selOneOrders(ordersNumber, this, 0);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int what) {
        switch (what) {
            case 0:
                currencyOrder = AppJsonUtil.getObject(json, CurrencyOrderBean.class);
                tvOrderNum.setText(currencyOrder.getOrders_number());
                // Only the exact string "1" counts as paid. Any other value, such as "0", shows
                // the unpaid label and hides the receipt-time and payment-method rows.
                if (currencyOrder.getPay_status().equals("1")) {
                    payState.setText("已支付");
                } else {
                    payState.setText("待支付");
                    llSk.setVisibility(View.GONE);
                    llPayMode.setVisibility(View.GONE);
                }
                // Quantity gets an x prefix, so goods_num 3 shows as "x3"; the same way, money
                // "25.00" below shows as "￥25.00".
                tvNum.setText("x"+currencyOrder.getGoods_num());
                goodsName.setText(currencyOrder.getGoods_name());
                price.setText("￥"+currencyOrder.getMoney());
                phone.setText(currencyOrder.getUser_phone());
                remark.setText(currencyOrder.getUser_item());
                xdTime.setText(currencyOrder.getCreate_time());
                // Receipt time and payment method are written even when their rows are hidden, so
                // the hidden views still hold the server values.
                skTime.setText(currencyOrder.getPay_time());
                tv_pay_mode.setText(currencyOrder.getPay_type());

                break;

            default:
                break;
        }
        // The base handler runs for every request code, after this class has updated its views.
        super.onSuccess(json, call, response, what);
    }
}
