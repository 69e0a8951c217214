/*
 * Shows one service item fetched by id and name: a banner, a title, a unit price, a monthly count,
 * a subtitle and an HTML body, plus buttons to book the item and to dial a phone number. initData
 * reads the intent extras, and requestData sends request 0 through Homemark with this activity as
 * the callback. onSuccess parses the reply into oneHomeMark and fills the views. The booking and
 * call branches of onClick, and callDialog, read oneHomeMark later, so they rely on onSuccess
 * having run first.
 */
package com.altenix.hjhp.ui.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.OneHomeMark;
import com.altenix.hjhp.http.Homemark;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.BannerInItUtils;
import com.altenix.hjhp.utils.UserManger;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomekeepingDetailsAty extends BaseAty {

    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.tv_unit)
    TextView mUnit;
    @Bind(R.id.tv_price)
    TextView mPrice;
    @Bind(R.id.tv_subtitle)
    TextView mSubtitle;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.tv_appointment)
    TextView tvAppointment;
    @Bind(R.id.imgv_call)
    ImageView imgvCall;

    private List<String> banners;
    private OneHomeMark oneHomeMark;
    private String claId  ;
    private String claName;

    MaterialDialog callDialog;

    @Override
    public void initData() {
        // The "id" and "claName" extras come from whichever screen started this one. Both are
        // passed unchanged to the request and to the booking bundle.
        claId=getIntent().getStringExtra("id");
        claName=getIntent().getStringExtra("claName");


        // onSuccess replaces banners with the parsed list; this empty list only covers the time
        // before that.
        banners = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is the only case that onSuccess handles.
        new Homemark().oneHomeMark( claId ,claName,this ,0);
    }

    @Override
    public void onSuccess(String responses, Call call, Response response, int requestCode) {
        switch (requestCode){
            case 0:
                // The parsed item is kept in a field because the booking and call clicks read its
                // price, unit and phone later.
                oneHomeMark = AppJsonUtil.getObject(responses,OneHomeMark.class);
                banners = oneHomeMark.getBanner_imgs();
                // 5000 is passed as the banner interval, and null means the banner has no click
                // handler.
                BannerInItUtils.getInstance().initBanner(banner, banners, 5000, null);
                mTitle.setText(oneHomeMark.getCla_name());
                // The unit is prefixed with 元/, so a unit of 次 is shown as 元/次 beside the price.
                mUnit.setText("元/" + oneHomeMark.getCla_unit());
                mPrice.setText(oneHomeMark.getCla_price());
                tvAppointment.setText(oneHomeMark.getMonth_count());
                mSubtitle.setText(oneHomeMark.getShort_profile());
                // Zoom is turned off and JavaScript is enabled before loadData, so scripts in the
                // cla_item HTML can run.
                webView.getSettings().setSupportZoom(false);
                webView.getSettings().setJavaScriptEnabled(true);
                // loadData takes the raw HTML string. The charset comes from the MIME type given,
                // and the encoding argument is null.
                webView.loadData(oneHomeMark.getCla_item(), "text/html; charset=UTF-8", null);

                // The icon matches the imgv_call click branch. A null or empty phone shows the
                // speech-bubble icon, and a tap then shows a toast. Otherwise the blue call icon
                // is shown, and a tap opens the dial dialog.
                if (TextUtils.isEmpty(oneHomeMark.getCla_phone())){
                    imgvCall.setImageResource(R.drawable.imgv_apeech_bubble);
                }else {
                    imgvCall.setImageResource(R.drawable.imgv_call_blue);
                }
                break;
        }
        // The base handling runs after the views are filled, for every request code.
        super.onSuccess(responses, call, response, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.homekeeping_details_aty;
    }
    @Override
    @OnClick({R.id.imgv_call, R.id.fbtn_link, R.id.imgv_back})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgv_back:
                finish();
                break;
            case R.id.fbtn_link://预约
                // Booking needs a logged-in user. Otherwise a "please log in" toast shows, the
                // login screen opens, and the method returns without building the bundle.
                if (!UserManger.isLogin()){
                    showToast("请登录");
                    startActivity(LoginAty.class,null);
                    return;
                }

                // SubmitOrderAty receives the id and name from the intent, plus the price and unit
                // from the loaded reply, under the keys claId, claName, price and cla_unit.
                Bundle bundle = new Bundle();
                bundle.putString("claId",claId);
                bundle.putString("claName",claName);
                bundle.putString("price",oneHomeMark.getCla_price());
                bundle.putString("cla_unit",oneHomeMark.getCla_unit());
                startActivity(SubmitOrderAty.class, bundle);
                break;
            case R.id.imgv_call://拨打客服电话
                // The same empty-phone test as in onSuccess decides between a toast and the
                // dialog.
                if (TextUtils.isEmpty(oneHomeMark.getCla_phone())){
                    showToast("暂无客服电话");
                }else {
                    callDialog();
                }
                break;
        }
    }

    /**
     * A new dialog is built on each call and stored in callDialog, so the cancel callback
     * dismisses that same instance.
     */
    private void callDialog() {

        callDialog = new MaterialDialog(this);
        callDialog.setMDMessage("联系方式:" + oneHomeMark.getCla_phone());
        callDialog.setMDNoTitle(true);
        callDialog.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                // ACTION_DIAL opens the dialer with the tel: number filled in but does not place
                // the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + oneHomeMark.getCla_phone()));
                startActivity(intent);
            }
        });
        callDialog.setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                callDialog.dismiss();

            }
        });
        callDialog.show();
    }
}
