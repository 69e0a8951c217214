/*
 * Lets the user pick a payment method for an order and then checks the result. initData reads the
 * order type, amount and order number from the intent extras, and collects the four choice icons
 * in the list that setChoosePay indexes. The pay button either starts a WeChat pay request (choice
 * 1) or opens a web payment page (choice 2). Both paths set isThreedPay, so the next onResume asks
 * the server for the order's pay status under tag 4. onSuccess handles tag 0 by launching WeChat
 * pay. It handles tag 4 by showing the result and, on status "2", routing by type through
 * paySuccess.
 */
package com.altenix.hjhp.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.hjhp.R;
import com.altenix.hjhp.application.MyApplication;
import com.altenix.hjhp.bean.WxParams;
import com.altenix.hjhp.http.Pay;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.WebLoadUrlAty;
import com.altenix.hjhp.ui.index.property.FeeHistoryAty;
import com.altenix.hjhp.ui.index.property.PropertyPayCostAty;
import com.altenix.hjhp.ui.index.reportrepair.ReportConfirmOrderAty;
import com.altenix.hjhp.ui.index.reportrepair.ReportDetailsAty;
import com.altenix.hjhp.ui.live.CurrencyConfirmAty;
import com.altenix.hjhp.ui.live.CurrencyOtherOrderAty;
import com.altenix.hjhp.ui.live.PayConfirmAty;
import com.altenix.hjhp.ui.live.SubmitOrderAty;
import com.altenix.hjhp.ui.mall.GoodsOrderDetailsAty;
import com.altenix.hjhp.ui.mall.ShoppingCartAty;
import com.altenix.hjhp.wxapi.WXPay;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OptionPayAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_pay_zfb)
    ImageView ivPayZfb;
    @Bind(R.id.iv_pay_wx)
    ImageView ivPayWx;
    @Bind(R.id.iv_pay_unionpay)
    ImageView ivPayUnionpay;
    @Bind(R.id.iv_pay_qb)
    ImageView ivPayQb;
    @Bind(R.id.tv_pay_money)
    TextView tvPayMoney;
    @Bind(R.id.ll_pay_zfb)
    LinearLayout llPayZfb;
    @Bind(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @Bind(R.id.ll_pay_yl)
    LinearLayout llPayYl;
    @Bind(R.id.ll_pay_qb)
    LinearLayout llPayQb;
    @Bind(R.id.option_pay_aty)
    LinearLayout optionPayAty;
    /**
     * Only displayed in tvPayMoney; it is not sent with any request here.
     */
    private String money;
    /**
     * Type code from the extras that decides where paySuccess goes; a null value would throw in
     * its string switch.
     */
    private String type;
    private String orders_number;
    /**
     * Icons in row order zfb, wx, unionpay, qb, so index i in this list matches the i that onClick
     * passes to setChoosePay.
     */
    private List<ImageView> imgvPays;

    /**
     * Index of the selected row; it starts at 1, the wx row, so paying without tapping a row takes
     * the WeChat path.
     */
    private int payType = 1;
    /**
     * Set when the user is sent to pay outside this screen; the next onResume uses it to send
     * exactly one status check.
     */
    boolean isThreedPay;

    @Override
    public int getLayoutId() {
        return R.layout.option_pay_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "支付选择");
        // getExtras() must be non-null; a key missing from it leaves the matching field null.
        type = getIntent().getExtras().getString("type");
        money = getIntent().getExtras().getString("money");
        orders_number = getIntent().getExtras().getString("orders_number");
        tvPayMoney.setText(money);
        // Insertion order sets the indexes 0 to 3 that onClick passes to setChoosePay.
        imgvPays = new ArrayList<>();
        imgvPays.add(ivPayZfb);
        imgvPays.add(ivPayWx);
        imgvPays.add(ivPayUnionpay);
        imgvPays.add(ivPayQb);
    }

    /**
     * Nothing is fetched when the screen opens; the only requests come from paying and from
     * resuming.
     */
    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_pay, R.id.ll_pay_zfb, R.id.ll_pay_wx, R.id.ll_pay_yl, R.id.ll_pay_qb})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_pay:
                topay();
                break;
            case R.id.ll_pay_zfb:
                setChoosePay(0);
                break;
            case R.id.ll_pay_wx:
                setChoosePay(1);
                break;
            case R.id.ll_pay_yl:
                setChoosePay(2);
                break;
            case R.id.ll_pay_qb:
                setChoosePay(3);
                break;
        }
    }

    private void topay() {
        // Only 1 and 2 have a case, so with row 0 or 3 selected the pay button does nothing.
        switch (payType) {
            case 1:
                showLoadingDialog("");
                // Tag 0 routes the server's WeChat parameters to onSuccess.
                new Pay().appwxpay(orders_number, this, 0);
                break;
            case 2:
                Bundle bundle = new Bundle();
                // The order number is appended as the orders_number query parameter of the payment
                // page.
                bundle.putString("url", "https://payment.example:8000/hwlwx/yl/pay.php?orders_number=" + orders_number);
                startActivity(WebLoadUrlAty.class, bundle);
                // Setting the flag here means the status check runs when the user comes back from
                // the web page.
                isThreedPay = true;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start, but the flag is false then, so no check is sent.
        if (isThreedPay) {
            showLoadingDialog("");
            new Pay().checkPay(orders_number, this, 4);
            // Cleared right after sending, so later resumes do not repeat the check.
            isThreedPay = false;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            WxParams wxParam = AppJsonUtil.getObject(result, WxParams.class);
            MyApplication application = (MyApplication) getApplication();
            // The app id from the reply is stored on the application object before WXPay.pay is
            // called.
            application.PAY_APP_ID = wxParam.getAppId();
            // Set before pay() starts, so returning from WeChat to this screen triggers the status
            // check in onResume.
            isThreedPay = true;
            WXPay wxPay = new WXPay();
            wxPay.pay(wxParam);
        } else if (what == 4) {
            String status = AppJsonUtil.getString(result, "status");
            // "2" is the only success value; any other status, e.g. "1", shows the failure toast
            // and stays on this screen.
            if (status.equals("2")) {
                showToast("支付成功");
                paySuccess();
            } else {
                showToast("支付失败");
            }
        }
        super.onSuccess(result, call, response, what);
    }


    // 支付成功后跳转
    private void paySuccess() {
        // Codes "1" to "4" open a follow-up screen and close the activities that led here. "5" and
        // "7" only close screens. "6" and unknown codes leave this screen open.
        switch (type) {
            case "1":
                // Transition animation is turned off before the jump for codes 1 to 4; code 5
                // leaves it as it was.
                setHasAnimiation(false);
                startActivity(FeeHistoryAty.class, null);
                AppManger.getInstance().killActivity(PropertyPayCostAty.class);
                finish();
                break;
            case "2":
                setHasAnimiation(false);
                startActivity(MallOrderAty.class, null);
                AppManger.getInstance().killActivity(ShoppingCartAty.class);
                AppManger.getInstance().killActivity(GoodsOrderDetailsAty.class);
                finish();
                break;
            case "3":
                setHasAnimiation(false);
                AppManger.getInstance().killActivity(SubmitOrderAty.class);
                AppManger.getInstance().killActivity(PayConfirmAty.class);
                startActivity(HomemakingAty.class, null);
                finish();
                break;
            case "4":
                setHasAnimiation(false);
                AppManger.getInstance().killActivity(CurrencyConfirmAty.class);
                startActivity(CurrencyOtherOrderAty.class, null);
                finish();
                break;
            case "5":
                AppManger.getInstance().killActivity(ReportDetailsAty.class);
                AppManger.getInstance().killActivity(ReportConfirmOrderAty.class);
                finish();
                break;
            case "7":
                finish();
                break;
            case "6":
                break;
        }
    }

    /**
     * i becomes payType and picks the icon to mark, e.g. i = 2 marks ivPayUnionpay and unmarks the
     * other three; an i outside 0 to 3 unmarks all four.
     */
    private void setChoosePay(int i) {
        payType = i;
        for (int j = 0; j < imgvPays.size(); j++) {
            if (j == i) {
                imgvPays.get(j).setImageResource(R.drawable.imgv_pay_selector);
            } else {
                imgvPays.get(j).setImageResource(R.drawable.imgv_pay_unselector);
            }
        }
    }
}
