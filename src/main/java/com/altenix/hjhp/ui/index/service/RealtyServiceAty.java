/*
 * Shows one property service entry and lets the user dial its phone number. initData titles the
 * toolbar and reads the s_id extra. requestData shows a loading state and requests the item for
 * the project id held by UserManger. onSuccess parses the JSON reply into ambitusDetails and fills
 * the banner and text views from it. The parsed details are the state shared between the reply and
 * the call button, which only opens the dialog once a reply has arrived; the dialog then hands the
 * number to the dialer.
 */
package com.altenix.hjhp.ui.index.service;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AmbitusDetails;
import com.altenix.hjhp.http.Goodservice;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.BannerInItUtils;
import com.altenix.hjhp.utils.UserManger;
import com.youth.banner.Banner;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:  ------物业服务-------
 * Project:hjhp
 */
public class RealtyServiceAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_profile)
    TextView tvProfile;
    @Bind(R.id.fbtn_call)
    FButton fbtnCall;
    @Bind(R.id.service_detail_avt)
    LinearLayout serviceDetailAvt;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_time_title)
    TextView tvTimeTitle;
    @Bind(R.id.tv_profile_title)
    TextView tvProfileTitle;
    private String s_id;
    /**
     * Null until a reply with id 0 has been parsed; onClick checks it, so pressing the call button
     * before loading finishes does nothing.
     */
    private AmbitusDetails ambitusDetails;
    /**
     * Replaced by a new dialog on each button press; the cancel callback dismisses whichever
     * dialog this field holds at that moment.
     */
    MaterialDialog callDialog1;

    @Override
    public int getLayoutId() {
        return R.layout.realty_service_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "物业服务");
        s_id = getIntent().getStringExtra("s_id");

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The trailing 0 is the request id passed back to onSuccess, where only id 0 fills the
        // screen.
        new Goodservice().serviceItem(UserManger.getXiaoquInfo().getProject_id(), "", this,0);
    }

    @OnClick({R.id.fbtn_call})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_call:
                if (ambitusDetails != null) {
                    callDialog();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String content, Call call, Response response, int id) {
        if (id == 0) {

            ambitusDetails = AppJsonUtil.getObject(content, AmbitusDetails.class);
            BannerInItUtils.getInstance().initBanner(banner, ambitusDetails.getI_banner_imgs(), 8000,null);
            tvName.setText(ambitusDetails.getI_name());
            tvAddress.setText(ambitusDetails.getI_address());
            tvPhone.setText(ambitusDetails.getI_phone());
            // Opening and closing times are joined with a dash, so 08:00 and 18:00 show as
            // 08:00-18:00.
            tvTime.setText(ambitusDetails.getI_open_time() + "-" + ambitusDetails.getI_close_time());
            tvTimeTitle.setText(ambitusDetails.getTime_title());
            tvProfileTitle.setText(ambitusDetails.getProfile_title());
            // The profile arrives as HTML and is rendered to styled text rather than shown with
            // its tags.
            tvProfile.setText((Html.fromHtml(ambitusDetails.getI_profile())));
        }
        // The base handling runs after the views are filled, and it runs for every reply id.
        super.onSuccess(content, call, response, id);
    }

    private void callDialog() {
        callDialog1 = new MaterialDialog(this);
        callDialog1.setMDMessage("联系方式:" + ambitusDetails.getI_phone());
        callDialog1.setMDNoTitle(true);
        callDialog1.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ambitusDetails.getI_phone()));
                startActivity(phone);
            }
        });
        callDialog1.setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                callDialog1.dismiss();
            }
        });
        callDialog1.show();
    }
}
