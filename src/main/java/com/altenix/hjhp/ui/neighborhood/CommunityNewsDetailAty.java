/*
 * Shows one news item and lets a logged-in user like or dislike it. The item is fetched with
 * Communitynews.oneHd under request code 0 from requestData and again on each resume after the
 * first. That reply fills the text, highlights the user's own choice and loads the HTML body. Like
 * and dislike taps send newsAttitude with codes 1 and 2, and their replies restyle the chosen
 * button and show its count plus one.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CommunityNews;
import com.altenix.hjhp.http.Communitynews;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新闻详情界面
 */
public class CommunityNewsDetailAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_tag)
    TextView tvTag;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.news_detail_aty)
    LinearLayout newsDetailAty;

    @Bind(R.id.btn_support)
    Button btnSupport;

    @Bind(R.id.btn_oppose)
    Button btnOppose;

    /**
     * Defaults to "" but initData overwrites it with the "id" extra, which is null if the extra
     * was absent.
     */
    private String id = "";
    /**
     * Holds the user's attitude: "1" for like, "2" for dislike. It is replaced by the server's
     * self value on each load and set locally on each tap.
     */
    private String support = "0";
    /**
     * False until the first onResume finishes, so the first resume makes no oneHd call; every
     * later resume, such as returning from LoginAty, refetches the item under code 0.
     */
    boolean isResume;
    private CommunityNews communityNews;

    @Override
    public int getLayoutId() {
        return R.layout.news_detail_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "新闻详情");
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isResume) {
            new Communitynews().oneHd(id, UserManger.getU_id(), this, 0);
        }
        isResume = true;
    }

    @OnClick({R.id.btn_support, R.id.btn_oppose})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btn_support:
                if (UserManger.isLogin()) {
                    showLoadingDialog("");
                    new Communitynews().newsAttitude(id, UserManger.getU_id(), "1", this, 1);
                    // The choice is recorded as soon as the request is sent, before any reply; the
                    // code 1 handler checks it before styling the button.
                    this.support ="1";
                } else {
                    showToast("请登录");
                    startActivity(LoginAty.class, null);
                }

                break;
            case R.id.btn_oppose:
                if (UserManger.isLogin()) {
                    showLoadingDialog("");
                    // Request code 2 sends the reply to the dislike branch of onSuccess, which
                    // checks this value.
                    new Communitynews().newsAttitude(id, UserManger.getU_id(), "2", this, 2);
                    this.support ="2";
                } else {
                    showToast("请登录");
                    startActivity(LoginAty.class, null);
                }

                break;
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Communitynews().oneHd(id, UserManger.getU_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                communityNews = AppJsonUtil.getObject(result, CommunityNews.class);
                tvTitle.setText(communityNews.getN_title());
                tvTag.setText(communityNews.getCla_name());
                tvTime.setText(communityNews.getCreate_time());
                // The server's self value decides which button is highlighted: "1" styles the like
                // button, "2" the dislike button, and any other value leaves both plain. equals is
                // called on it, so it must not be null.
                support=communityNews.getSelf();
                btnSupport.setText("喜欢 " + communityNews.getSupport());
                btnOppose.setText("不喜欢 " + communityNews.getOpposition());
                if(support.equals("1")){
                    Drawable drawable = getResources().getDrawable(R.drawable.imgv_like);
                    // Compound drawables are drawn only within explicit bounds, so the bounds are
                    // set to the drawable's minimum size before it is placed left of the text.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    btnSupport.setCompoundDrawables(drawable, null, null, null);
                    btnSupport.setTextColor(getResources().getColor(R.color.text_blue));
                    btnSupport.setText("喜欢 "+communityNews.getSupport());
                    btnSupport.setBackgroundResource(R.drawable.shape_round_oval_blue);
                }else if(support.equals("2")){
                    Drawable drawable = getResources().getDrawable(R.drawable.imgv_fd);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    btnOppose.setCompoundDrawables(drawable, null, null, null);
                    btnOppose.setTextColor(getResources().getColor(R.color.text_blue));
                    btnOppose.setBackgroundResource(R.drawable.shape_round_oval_blue);
                    btnOppose.setText("不喜欢 "+communityNews.getOpposition());
                }

                WebSettings settings = webView.getSettings();
                settings.setSupportZoom(false);
                settings.setJavaScriptEnabled(true);
                // The HTML body is loaded from a string with an empty base URL, and JavaScript is
                // enabled just before.
                webView.loadDataWithBaseURL("", communityNews.getN_content(), "text/html",
                        "UTF-8", "");

                break;
            case 1:
                if(support.equals("1")){
                    Drawable drawable = getResources().getDrawable(R.drawable.imgv_like);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    btnSupport.setCompoundDrawables(drawable, null, null, null);
                    btnSupport.setTextColor(getResources().getColor(R.color.text_blue));
                    // The count shown is the last loaded support count plus one, not a value from
                    // this reply; for example a loaded "4" becomes "喜欢 5". Integer.parseInt throws
                    // NumberFormatException if the count is not an integer string.
                    btnSupport.setText("喜欢 "+String.valueOf(Integer.parseInt(communityNews.getSupport())+1));
                    btnSupport.setBackgroundResource(R.drawable.shape_round_oval_blue);
                }
                break;
            case 2:
                if(support.equals("2")){
                    Drawable drawable = getResources().getDrawable(R.drawable.imgv_fd);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    btnOppose.setCompoundDrawables(drawable, null, null, null);
                    btnOppose.setTextColor(getResources().getColor(R.color.text_blue));
                    btnOppose.setBackgroundResource(R.drawable.shape_round_oval_blue);
                    if(communityNews.getOpposition()=="0"){
                        btnOppose.setText("1");
                    }else {
                        // Shows the last loaded opposition count plus one; for example "3" becomes
                        // "不喜欢 4".
                        btnOppose.setText("不喜欢 "+String.valueOf(Integer.parseInt(communityNews.getOpposition())+1));
                    }

                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
