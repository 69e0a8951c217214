package com.altenix.hjhp.ui;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.altenix.hjhp.R;

/**
 * Shows the page of the "url" extra (banner links, scanned links, the UnionPay page); the page's
 * title becomes the screen's.
 */
public class WebLoadUrlAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.aty_webview_layout;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        // the title view is the toolbar's last child until the action bar adds its menu view
        final TextView tvTitle = (TextView) mToolbar.getChildAt(mToolbar.getChildCount() - 1);
        initToolbar(mToolbar, "");
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
    }

    @Override
    public void requestData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
