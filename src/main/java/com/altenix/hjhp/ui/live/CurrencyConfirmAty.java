/*
 * Shows an order summary passed in by the launching screen and, when pay is tapped, confirms the
 * order with the server and moves on to payment. initData copies the order values from intent
 * extras into strings and fills the views, and a watcher keeps remark in step with the remarks
 * box. onClick sends sureOrders with code 0, and onSuccess, on that code, opens OptionPayAty with
 * the order number, the amount and type "4".
 */
package com.altenix.hjhp.ui.live;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.hjhp.R;
import com.altenix.hjhp.http.Generaltrade;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.order.OptionPayAty;

import okhttp3.Call;
import okhttp3.Response;

public class CurrencyConfirmAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_phone)
    EditText tvPhone;
    @Bind(R.id.tv_total_price_bot)
    TextView tvTotalPriceBot;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.et_remarks)
    EditText etRemark;
    private String ordersNumber;
    private String goodsNum;
    private String money;
    private String goodsName;
    private String sName;
    private String sPrice;
    private String userPhone;
    private String remark;

    @Override
    public int getLayoutId() {
        return R.layout.currency_confirm_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "确认订单");
        // These seven keys match the ones CurrencyGoodsDetailsAty puts in its bundle after an
        // order is created.
        ordersNumber = getIntent().getStringExtra("orders_number");
        goodsNum = getIntent().getStringExtra("goods_num");
        money = getIntent().getStringExtra("money");
        goodsName = getIntent().getStringExtra("goods_name");
        sPrice = getIntent().getStringExtra("s_price");
        sName = getIntent().getStringExtra("s_name");
        userPhone = getIntent().getStringExtra("user_phone");
        tvNum.setText("x" + goodsNum);
        // Goods name and spec name are joined with no separator, e.g. "Tea" and "500g" show as
        // "Tea500g".
        tvGoodsName.setText(goodsName+sName);
        tvTotalPrice.setText("￥"+money);
        tvPhone.setText(userPhone);
        tvPrice.setText("￥"+sPrice);
        // The same money value fills both total rows, and onSuccess passes that value on to
        // payment.
        tvTotalPriceBot.setText("￥"+money);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // remark takes the box's whole text on every edit and stays null until the box is
            // first edited.
            remark= s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void requestData() {
    }

    @OnClick({R.id.fbtn_pay})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_pay:
                showLoadingDialog("");
                // The phone box is editable, so the number sent is whatever it holds now and not
                // necessarily the user_phone extra; 0 is the code that onSuccess matches to go to
                // payment.
                new Generaltrade().sureOrders(ordersNumber,tvPhone.getText().toString(),remark,this,0);

                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:

                // The order number and money go on unchanged from the intent extras; only type is
                // fixed here.
                Bundle bundle = new Bundle();
                bundle.putString("type", "4");
                bundle.putString("money",money);
                bundle.putString("orders_number",ordersNumber);
                startActivity(OptionPayAty.class, bundle);
                break;
            default:
                break;
        }
        // The base handler runs after the switch for every code, so it follows the navigation to
        // payment.
        super.onSuccess(result, call, response, what);
    }
}
