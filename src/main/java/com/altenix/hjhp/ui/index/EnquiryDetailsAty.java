/*
 * Shows one enquiry. initData reads its id from the intent extras. requestData shows a loading
 * state and asks Vipuser for the enquiry with request code 0. onSuccess parses the reply, fills
 * the time and title, and renders the HTML body in the web view.
 */
package com.altenix.hjhp.ui.index;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.EnquiryInfo;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 事务问询详情
 */
public class EnquiryDetailsAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_goods_details)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.web_view)
    WebView webView;
    /**
     * Stays empty when the intent has no extras. If extras exist without "id", getString returns
     * null.
     */
    private String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.enquiry_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "事务详情");
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id");
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Vipuser().oneAffairQuestions(id, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Request code 0 matches the code passed in requestData.
        if (what == 0) {
            EnquiryInfo enquiryInfo = AppJsonUtil.getObject(result, EnquiryInfo.class);
            tvTime.setText(enquiryInfo.getCreate_time() + " " + enquiryInfo.getCreate_time_his());
            tvTitle.setText(enquiryInfo.getA_title());
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setJavaScriptEnabled(true);
            // The body is an HTML string loaded with an empty base URL. JavaScript is enabled
            // before loading.
            webView.loadDataWithBaseURL("", enquiryInfo.getA_content(), "text/html", "utf-8", "");

        }
        super.onSuccess(result, call, response, what);
    }
}
