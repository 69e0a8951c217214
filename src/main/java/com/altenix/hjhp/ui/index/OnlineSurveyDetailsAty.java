/*
 * Shows one survey, fetched by the id passed in the intent extras, and lets the user vote support
 * or oppose. requestData sends code 0, and its success fills the texts and web view and disables
 * both votes if the server reports an earlier vote. A tap sends code 1 or 2, and the matching
 * success raises the local count and disables both votes. The surveyInfo loaded by code 0 is
 * reused by codes 1 and 2, so voting depends on the details having arrived first.
 */
package com.altenix.hjhp.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.SurveyInfo;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class OnlineSurveyDetailsAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_a_author)
    TextView tvAAuthor;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.tv_sustain)
    TextView tvSustain;
    @Bind(R.id.tv_oppose)
    TextView tvOppose;

    /**
     * Stays empty when the intent has no extras; an extras bundle without "id" sets it to null.
     */
    private String id = "";
    private SurveyInfo surveyInfo;

    @Override
    public int getLayoutId() {
        return R.layout.online_survey_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "调查详情");
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id");
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Vipuser().oneOnlineResearch(UserManger.getU_id(), id, this, 0);
    }

    @OnClick({R.id.tv_sustain, R.id.tv_oppose})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_sustain:
                showLoadingDialog("");
                // Attitude "1" is support and "2" is oppose, and the request codes 1 and 2 mirror
                // them so onSuccess knows which count to raise.
                new Vipuser().onlineResearchAttitude(UserManger.getU_id(), id, "1", this, 1);
                break;
            case R.id.tv_oppose:
                showLoadingDialog("");
                new Vipuser().onlineResearchAttitude(UserManger.getU_id(), id, "2", this, 2);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            surveyInfo = AppJsonUtil.getObject(result, SurveyInfo.class);
            tvTitle.setText(surveyInfo.getA_title());
            tvAAuthor.setText(surveyInfo.getA_author());
            tvTime.setText(surveyInfo.getCreate_time());
            // The article HTML is rendered from the string as UTF-8 text rather than loaded from a
            // URL.
            webView.loadDataWithBaseURL("", surveyInfo.getA_content(), "text/html", "utf-8", "");
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportZoom(false);
            webSettings.setJavaScriptEnabled(true);
            tvSustain.setText("支持 " + surveyInfo.getSupport());
            tvOppose.setText("反对 " + surveyInfo.getOpposition());

            // The self field carries the user's earlier vote. "1" highlights support, "2"
            // highlights oppose, and either one disables both texts. Any other value leaves them
            // clickable.
            if (surveyInfo.getSelf().equals("1")){
                tvSustain.setTextColor(getResources().getColor(R.color.text_blue));
                tvSustain.setBackgroundResource(R.drawable.shape_round_white_blue_90);
                tvSustain.setEnabled(false);
                tvOppose.setEnabled(false);
            }else if (surveyInfo.getSelf().equals("2")){
                tvOppose.setTextColor(getResources().getColor(R.color.text_blue));
                tvOppose.setBackgroundResource(R.drawable.shape_round_white_blue_90);
                tvSustain.setEnabled(false);
                tvOppose.setEnabled(false);
            }

        } else if (what == 1) {
            // Counts are held as strings, so each is parsed, raised by one and stored back, e.g.
            // "12" becomes "13" and the label shows 支持 13.
            int i = Integer.parseInt(surveyInfo.getSupport()) + 1;
            surveyInfo.setSupport(i + "");
            tvSustain.setText("支持 " + surveyInfo.getSupport());
            tvSustain.setTextColor(getResources().getColor(R.color.text_blue));
            tvSustain.setBackgroundResource(R.drawable.shape_round_white_blue_90);
            tvSustain.setEnabled(false);
            tvOppose.setEnabled(false);
        } else if (what == 2) {
            // Mirrors code 1 for the oppose count and label.
            int i = Integer.parseInt(surveyInfo.getOpposition()) + 1;
            surveyInfo.setOpposition(i + "");
            tvOppose.setText("反对 " + surveyInfo.getOpposition());
            tvOppose.setTextColor(getResources().getColor(R.color.text_blue));
            tvOppose.setBackgroundResource(R.drawable.shape_round_white_blue_90);
            tvSustain.setEnabled(false);
            tvOppose.setEnabled(false);
        }
        // Base handling runs after every request code.
        super.onSuccess(result, call, response, what);
    }
}
