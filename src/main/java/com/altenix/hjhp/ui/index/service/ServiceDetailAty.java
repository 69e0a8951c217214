/*
 * Shows the details of one service item chosen by the launching screen. initData takes the item id
 * and a unit label from the intent and builds the toolbar title from the label. requestData
 * requests that item under the project id held by UserManger, and onSuccess parses the JSON reply
 * and fills the banner and text views. With no call button here, the parsed details only fill the
 * screen.
 */
package com.altenix.hjhp.ui.index.service;

import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AmbitusDetails;
import com.altenix.hjhp.http.Goodservice;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.BannerInItUtils;
import com.altenix.hjhp.utils.UserManger;
import com.youth.banner.Banner;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:  ------服务详情------
 * Project:hjhp
 */
public class ServiceDetailAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.service_detail_avt)
    LinearLayout serviceDetailAvt;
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
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_time_title)
    TextView tvTimeTitle;
    @Bind(R.id.tv_profile_title)
    TextView tvProfileTitle;

    private AmbitusDetails ambitusDetails;
    private String i_id;
    private String cla_unit;


    @Override
    public int getLayoutId() {
        return R.layout.service_detail_avt;
    }

    @Override
    public void initData() {
        // Without extras both strings stay null; the title then reads null followed by 详情 through
        // string concatenation, and requestData sends a null item id.
        if (getIntent().getExtras() != null) {
            cla_unit = getIntent().getStringExtra("cla_unit");
            i_id = getIntent().getStringExtra("i_id");
        }
        initToolbar(mToolbar, cla_unit + "详情");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Goodservice().serviceItem(UserManger.getXiaoquInfo().getProject_id(), i_id, this, 0);
    }

    @Override
    public void onSuccess(String content, Call call, Response response, int id) {
        if (id == 0) {

            ambitusDetails = AppJsonUtil.getObject(content, AmbitusDetails.class);

            // The banner gets the reply's image list and the value 8000, the same value the realty
            // screen passes, with no click handler.
            BannerInItUtils.getInstance().initBanner(banner, ambitusDetails.getI_banner_imgs(), 8000,null);


            tvName.setText(ambitusDetails.getI_name());
            tvAddress.setText(ambitusDetails.getI_address());
            tvPhone.setText(ambitusDetails.getI_phone());
            tvTimeTitle.setText(ambitusDetails.getTime_title());
            tvProfileTitle.setText(ambitusDetails.getProfile_title());
            // Times are joined as open-close, so 09:00 and 17:30 show as 09:00-17:30.
            tvTime.setText(ambitusDetails.getI_open_time() + "-" + ambitusDetails.getI_close_time());
            tvProfile.setText((Html.fromHtml(ambitusDetails.getI_profile())));




        }
        // Runs after the views are filled, and it also runs for reply ids other than 0.
        super.onSuccess(content, call, response, id);
    }
}
