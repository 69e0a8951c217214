/*
 * Prepaid balance top-up screen for the community binding passed in through the intent.
 * requestData loads the prepay info with tag 1, which fills the balance text and renders its tips
 * as HTML in the web view. The add button sends a create-order request with tag 2, and its reply
 * opens OptionPayAty with the amount due and the order number. The preset views only fill the
 * amount field, and a menu item opens DeductionAty with the same binding.
 */
package com.altenix.hjhp.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.bean.YMoney;
import com.altenix.hjhp.http.PropertyPayment;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.index.property.DeductionAty;
import com.altenix.hjhp.ui.mine.order.OptionPayAty;
import com.altenix.hjhp.utils.UserManger;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class YMoneyAty extends BaseAty {

    /**
     * Read once in initData from the "communityBindingBean" extra. When it is absent, neither
     * request is ever sent.
     */
    private CommunityBindingBean communityBindingBean;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.tv_ye)
    TextView tvYe;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.fbtn_add)
    FButton fbtnAdd;
    /**
     * Stays false through the first onResume, so that call does not refetch. Only later resumes,
     * such as coming back from the payment screen, reload the info.
     */
    boolean isResume;
    /**
     * Null until the tag 1 reply arrives. A recharge is quietly ignored while it is null, because
     * its billing entity id is needed for the order.
     */
    private YMoney mYMoney;

    @Override
    public void initData() {
        initToolbar(mToolbar, "预付金充值");
        communityBindingBean = (CommunityBindingBean) getIntent().getSerializableExtra("communityBindingBean");

    }

    @Override
    public void requestData() {
        //获取预付金信息
        if(communityBindingBean != null) {
            showLoadingContent();
            new PropertyPayment().getPrePayInfo(communityBindingBean.getId(), this, 1);
        }



    }

    @Override
    protected void onResume() {
        super.onResume();
        // 返回页面时刷新预付金信息
        if(isResume && communityBindingBean != null){
            // Unlike requestData, this refresh shows no loading indicator.
            new PropertyPayment().getPrePayInfo(communityBindingBean.getId(),  this, 1);
        }
        isResume = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ymoney_aty;
    }

    @Override
    @OnClick({R.id.fbtn_add, R.id.tv_500, R.id.tv_1000, R.id.tv_3000, R.id.tv_5000})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_add:
                //充值
                String money=etMoney.getText().toString();
                // An empty field shows a prompt. Otherwise the text is sent exactly as typed, with
                // no numeric check here.
                if(TextUtils.isEmpty(money)){
                    showToast("请输入充值金额");
                    return;
                }

                // Returns silently while the binding or the prepay info is still missing, for
                // example before the tag 1 reply has come back.
                if(communityBindingBean == null || mYMoney == null){
                    return;
                }
                showLoadingDialog("");
                new PropertyPayment().prePayCreateOrder(communityBindingBean.getId(), mYMoney.getBilling_entity_id(), UserManger.getU_id(),money, this, 2);

                break;
            case R.id.tv_500:
                etMoney.setText("500");
                break;
            case R.id.tv_1000:
                etMoney.setText("1000");
                break;
            case R.id.tv_3000:
                etMoney.setText("3000");
                break;
            case R.id.tv_5000:
                etMoney.setText("5000");
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 1:
                mYMoney = AppJsonUtil.getObject(result,YMoney.class);
                webView.loadData(mYMoney.getTips(), "text/html; charset=UTF-8", null);//这种写法可以正确解码
                //设置能够解析Javascript
                webView.getSettings().setJavaScriptEnabled(true);
                //设置不能缩放网页
                webView.getSettings().setSupportZoom(false);
                // A plain WebViewClient keeps link navigation inside this web view instead of
                // handing it to a browser.
                webView.setWebViewClient(new WebViewClient());
                //启动缓存
                webView.getSettings().setAppCacheEnabled(true);
                // The prepaid amount is shown as the raw server string, unformatted.
                tvYe.setText(mYMoney.getPrepay_amount());
                break;
            case 2:
                Bundle bundle=new Bundle();
                // OptionPayAty receives type "7" plus the reply's should_pay and orders_number
                // fields. The amount passed on is the server's figure, not the typed text.
                bundle.putString("type","7");
                bundle.putString("money",AppJsonUtil.getString(result,"should_pay"));
                bundle.putString("orders_number",AppJsonUtil.getString(result,"orders_number"));
                startActivity(OptionPayAty.class, bundle);
                break;
        }
        super.onSuccess(result, call, response, what);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.meun_deduction, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 菜单事件
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.meun_deduction:
                Bundle bundle=new Bundle();
                // The binding is forwarded even when it is null, because this path has no null
                // check.
                bundle.putSerializable("communityBindingBean",communityBindingBean);
                startActivity(DeductionAty.class, bundle);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

}
