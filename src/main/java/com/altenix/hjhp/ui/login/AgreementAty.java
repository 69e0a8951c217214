/*
 * Shows the user agreement. requestData shows the loading state and asks Userinfo for the protocol
 * under request code 0. onSuccess, on that code, turns off zoom, turns on JavaScript and renders
 * the response's "content" field as HTML in the web view. It then passes every result on to the
 * base class.
 */
package com.altenix.hjhp.ui.login;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.http.Userinfo;
import com.altenix.hjhp.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 用户协议
 *
 */
public class AgreementAty extends BaseAty {

    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.agreement_aty;
    }

    @Override public void initData()
    {
        initToolbar(mToolbar,"用户协议");
    }

    @Override public void requestData()
    {
        showLoadingContent();
        new Userinfo().userProtocol(this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what)
    {
        switch (what)
        {
            case 0:

                // 禁止缩放
                webView.getSettings().setSupportZoom(false);
                webView.getSettings().setJavaScriptEnabled(true);
                // Only the HTML string stored under the JSON key "content" is rendered, as
                // text/html in UTF-8; the base URL and the history URL are both passed as empty
                // strings.
                webView.loadDataWithBaseURL("", AppJsonUtil.getString(result,"content"), "text/html", "UTF-8", "");
                break;

        }
        super.onSuccess(result, call, response, what);
    }
}
