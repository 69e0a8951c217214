/*
 * Shows the HTML body of a notice or activity in a WebView. initData reads detail_id and type from
 * the intent and sets up the WebView with a JavaScript bridge. requestData asks for the detail,
 * and onSuccess loads its "content" string as HTML. After each page finishes loading, a script
 * makes every image clickable so that it opens the large-image viewer through the bridge.
 */
package com.altenix.hjhp.ui.index.inform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.http.NbdAct;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.utils.imgs.ShowBigImageAty;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ActionDetailsAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.web_view)
    WebView webView;
    /**
     * Both stay null when the intent has no extras; they are still sent in the detail request.
     * ActionListFgt passes type "2".
     */
    private String detail_id;
    private String type;
    /**
     * Reused by the bridge: each tap on an image replaces its contents with the tapped image's
     * src.
     */
    private List<String> imageList;


    @Override
    public int getLayoutId() {
        return R.layout.aty_webview_layout;
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        initToolbar(mToolbar, "详情");
        if (getIntent().getExtras() != null) {
            detail_id = getIntent().getExtras().getString("detail_id");
            type = getIntent().getExtras().getString("type");
        }
        webView.setWebViewClient(new WebViewClient());
        imageList = new ArrayList<>();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //支持弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The name "imagelistner" is the window property the injected script calls, so both must
        // match.
        webView.addJavascriptInterface(new JavascriptInterface(ActionDetailsAty.this), "imagelistner");
        //点击图片预览
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load and sets an onclick on each img element present at
                // that moment, passing this.src to imagelistner.openImage.
                webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()");
            }


        });
    }


    @Override
    public void requestData() {
        showLoadingContent();
        // Needs a selected community in UserManger because it reads its project id; what 0 marks
        // the reply for onSuccess.
        new NbdAct().getNbdActDetail(UserManger.getXiaoquInfo().getProject_id(), detail_id, type, this, 0);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                String content = AppJsonUtil.getString(result, "content");
                // With a null encoding, loadData treats the content as plain (not base64) HTML
                // text.
                webView.loadData(content, "text/html;charset=utf-8", null);
                break;
        }
        super.onSuccess(result, call, response, what);
    }


    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            // Sends exactly one picture, under the "pics" key, which the viewer reads as a string
            // list.
            imageList.clear();
            imageList.add(img);
            Logger.e("Image", img);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("pics", (ArrayList<String>) imageList);
            startActivity(ShowBigImageAty.class, bundle);
        }
    }
}
