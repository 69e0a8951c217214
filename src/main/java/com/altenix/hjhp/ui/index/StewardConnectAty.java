/*
 * Shows the contact card of the steward for the user's default room and lets the user dial them.
 * requestData first asks for the default room (what 0), and onSuccess uses the room id to request
 * the steward's details (what 1), which fill the views and are kept in houseKeeperInfo for the
 * call dialog. If there is no room, the user is asked to bind one. The door-switch button opens
 * the binding screen with request code 123, and onActivityResult reloads the steward for the room
 * that screen returns.
 */
package com.altenix.hjhp.ui.index;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.android.frame.view.dialog.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.bean.HouseKeeperInfo;
import com.altenix.hjhp.http.HouseKeeper;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.bindingcommunity.CommunityBindingAty;
import com.altenix.hjhp.utils.UserManger;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The layout and the data loading run through the BaseAty hooks getLayoutId, initData and
 * requestData, and network replies come back through onSuccess with a what code.
 */
public class StewardConnectAty extends BaseAty {

    @Bind(R.id.imgv_head)
    SimpleDraweeView imgvHead;
    @Bind(R.id.imgv_back)
    ImageView imgvBack;
    @Bind(R.id.relatly_title)
    RelativeLayout relatlyTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_job)
    TextView tvJob;
    @Bind(R.id.tv_xiaoqv)
    TextView tvXiaoqv;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    FormBotomDialogBuilder callDialog;
    MaterialDialog callDialog1;
    /**
     * Null until a what-1 reply parses; callDialog reads it and does nothing while it is null.
     */
    private HouseKeeperInfo houseKeeperInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only works before any content is added, so the window is configured
        // before super.onCreate runs.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
        // Because the window is fullscreen and the status bar is transparent, initData has to push
        // the title bar down by hand.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.steward_connect_aty;
    }

    @Override
    public void initData() {
        // Adds the status-bar height as top padding so the title bar sits below the status bar
        // instead of under it.
        relatlyTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // The 0 passed here is the what code that onSuccess uses to treat the reply as the default
        // room.
        new Userroom().getDefaultRoom(UserManger.getU_id(), this, 0);
    }

    @Override
    @OnClick({R.id.fbtn_confirm, R.id.imgv_back, R.id.imgv_door_switch})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_confirm:
                callDialog();
                break;
            case R.id.imgv_back:
                finish();
                break;
            case R.id.imgv_door_switch:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                // 123 is the request code that onActivityResult checks; type "1" goes to the
                // binding screen as an extra.
                startActivityForResult(CommunityBindingAty.class, bundle, 123);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what 0 is the default-room reply and what 1 is the steward-info reply, which is chained
        // from case 0 or from onActivityResult.
        switch (what) {
            case 0:
                CommunityBindingBean communityBindingBean = AppJsonUtil.getObject(result, CommunityBindingBean.class);
                if (communityBindingBean != null) {
                    new HouseKeeper().getKeeperInfo(communityBindingBean.getId(), this, 1);
                    // Returns before super.onSuccess, so the base handling for this chain runs
                    // only when the what-1 reply arrives.
                    return;
                } else {
                    // A null parse means no room is bound: "Yes" opens the binding screen and
                    // "Cancel" closes this screen.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("是否绑定房屋信息");
                    dialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(CommunityBindingAty.class, null);
                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    dialog.create();
                    dialog.show();
                }
                break;
            case 1:
                // The parsed object is kept in the field as well as shown, because the call dialog
                // reads the project name and phone number from it later.
                houseKeeperInfo = AppJsonUtil.getObject(result, HouseKeeperInfo.class);
                if (houseKeeperInfo != null) {
                    tvName.setText(houseKeeperInfo.getK_name());
                    tvPhone.setText(houseKeeperInfo.getK_tel());
                    tvJob.setText(houseKeeperInfo.getK_job());
                    imgvHead.setImageURI(houseKeeperInfo.getK_img());
                    tvXiaoqv.setText(houseKeeperInfo.getUnit_address());
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns its pixel size. If
     * the lookup gives id 0, the result stays 0 and no padding is added.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs only for the door-switch request (123) when it returns RESULT_OK; the room comes
        // back as the serializable "info" extra, and its id starts the what-1 steward request.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            CommunityBindingBean communityBindingBean = (CommunityBindingBean) data.getSerializableExtra("info");
            new HouseKeeper().getKeeperInfo(communityBindingBean.getId(), this, 1);
        }
    }

    /**
     * Builds a confirmation dialog that shows the project name and phone number; the confirm
     * button opens the dialer with that number.
     */
    private void callDialog() {
        // keeper info not loaded yet
        if (houseKeeperInfo == null) {
            return;
        }
        //展示弹出框
        callDialog1 = new MaterialDialog(this);
        callDialog1.setMDMessage("当前小区：" + houseKeeperInfo.getProject_name() + "\n联系方式：" + houseKeeperInfo.getK_tel());
        callDialog1.setMDNoTitle(true);
        callDialog1.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                // ACTION_DIAL only fills in the dialer and lets the user place the call, so no
                // call-phone permission is used.
                Intent callPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + houseKeeperInfo.getK_tel()));
                startActivity(callPhone);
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
