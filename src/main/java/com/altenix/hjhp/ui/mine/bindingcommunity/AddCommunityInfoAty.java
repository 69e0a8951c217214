/*
 * Identity-check form in which a user applies to be linked to a housing unit as an owner,
 * dependent or tenant. initData shows the community currently held by UserManger and maps the
 * three radio buttons to apliy_type "1", "2" or "3". requestData asks CommonConfig for a hotline;
 * that reply (what 0) fills txtSeice and tel, which the call dialog then dials. A community picked
 * in another screen arrives as request 100, and a house arrives as request 200 or through
 * onNewIntent, landing in info. Confirming validates the form and info, then submits through
 * Userroom with what 1; success shows the server message and closes the screen.
 */
package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.OptionHouseBean;
import com.altenix.hjhp.http.CommonConfig;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.ChooseHeAty;
import com.altenix.hjhp.utils.UserManger;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类名：绑定小区申请
 */

public class AddCommunityInfoAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.btn_owner)
    RadioButton btnOwner;
    @Bind(R.id.btn_dependents)
    RadioButton btnDependents;
    @Bind(R.id.btn_tenants)
    RadioButton btnTenants;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.edit_idcard)
    EditText editIdcard;
    @Bind(R.id.tv_option_community)
    TextView tvOptionCommunity;
    @Bind(R.id.tv_option_house)
    TextView tvOptionHouse;
    @Bind(R.id.txt_seice)
    TextView txtSeice;
    @Bind(R.id.add_community_aty)
    LinearLayout addCommunityAty;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_phone)
    EditText editPhone;


    /**
     * Set to "1" for owner, "2" for dependents and "3" for tenants by the radio listener. It stays
     * null until a button is checked, and both house selection and commitApply refuse to go on
     * while it is empty.
     */
    private String apliy_type;
    /**
     * Starts from UserManger and is replaced by the result of request 100. It is used only when
     * opening the house pickers, while commitApply sends the project fields taken from info.
     */
    private String project_id;
    private String idcard;
    private String project_name;
    /**
     * The chosen house, filled by request 200 or onNewIntent. commitApply blocks submission while
     * it is null.
     */
    private OptionHouseBean info;

    @Override
    public int getLayoutId() {
        return R.layout.add_community_aty;
    }

    @Override
    public void initData() {

        initToolbar(mToolbar, "身份认证");
        project_id = UserManger.getXiaoquInfo().getProject_id();
        project_name = UserManger.getXiaoquInfo().getProject_name();
        tvOptionCommunity.setText(project_name);
        // The type is captured at the moment of checking rather than read when the form is
        // submitted. Any other id leaves apliy_type unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId){
                case R.id.btn_owner:
                    apliy_type="1";
                    break;
                case R.id.btn_dependents:
                    apliy_type="2";
                    break;
                case R.id.btn_tenants:
                    apliy_type="3";
                    break;
            }
            }
        });
    }

    /**
     * Handles a new start of this same instance that carries an "info" OptionHouseBean, and treats
     * it the same way as a request 200 result.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            info = (OptionHouseBean) intent.getExtras().getSerializable("info");
            tvOptionHouse.setText(info.getUnit_address());
        }
    }

    @Override
    public void requestData() {
        // The hotline reply comes back to onSuccess with what 0.
        showLoadingContent();
        new CommonConfig().houseBindingHotline(this, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("返回会结果"+requestCode+resultCode);
        if (resultCode == RESULT_OK) {
            // 100 is the community picker started from tv_option_community. 200 is the
            // MineCommunityAty house choice started for owners.
            if (requestCode == 100) {
                project_id = data.getStringExtra("project_id");
                project_name = data.getStringExtra("project_name");
                tvOptionCommunity.setText(project_name);
            }else if(requestCode == 200){
                info = (OptionHouseBean) data.getExtras().getSerializable("info");
                tvOptionHouse.setText(info.getUnit_address());
            }
        }
    }

    @Override
    @OnClick({R.id.tv_option_house, R.id.tv_option_community, R.id.imgv_call,
            R.id.fbtn_confirm, R.id.btn_owner, R.id.btn_dependents, R.id.btn_tenants})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_option_community:
                // ChooseHeAty is opened with pageType "1", and its project_id and project_name
                // come back under request code 100.
                Bundle bundle=new Bundle();
                bundle.putString("pageType","1");
                startActivityForResult(ChooseHeAty.class,bundle,100);
                break;
            case R.id.tv_option_house:

                // The checks run in this order: name, ID card, phone, community, applicant type.
                // Only the first one that fails shows a toast.
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    showToast("请先填写申请人姓名");
                } else if (TextUtils.isEmpty(editIdcard.getText().toString())) {
                    showToast("请输入申请人身份证号");
                } else if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    showToast("请输入的联系电话");
                } else if (TextUtils.isEmpty(project_id)) {
                    showToast("请先选择小区");
                }
                else if (TextUtils.isEmpty(apliy_type)) {
                    showToast("请选择申请类型");
                }else {
                    // The owner branch checks the trimmed value. For example, "  " passes the
                    // isEmpty test above but trims to "", so it is stopped here.
                    idcard = editIdcard.getText().toString().trim();
                    if (apliy_type.equals("1")) {
                        if(TextUtils.isEmpty(idcard)){
                            showToast("业主需先填写身份证号 ");
                        }else {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("project_id", project_id);
                            bundle1.putString("idcard", idcard);
                            bundle1.putString("owner_name", editName.getText().toString());
                            bundle1.putString("owner_tel", editPhone.getText().toString());
                            // Owners pick their house in MineCommunityAty with their identity
                            // details, and the house returns under request 200.
                            startActivityForResult(MineCommunityAty.class, bundle1, 200);
                        }
                    } else {
                        // Dependents and tenants go to OptionStageAty with only the project. It is
                        // started without a request code, so onActivityResult does not handle it.
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("project_id", project_id);
                        bundle1.putString("project_name", project_name);
                        startActivity(OptionStageAty.class, bundle1);
                    }
                }
                break;
            case R.id.imgv_call:
                callDialog();
                break;
            case R.id.fbtn_confirm:
                commitApply();
                break;
        }
    }

    /**
     * Reads the raw, untrimmed text. It checks name, ID card, phone, type and house in that order,
     * and does not check project_id because the project fields are taken from info.
     */
    private void commitApply() {
        String username=editName.getText().toString();
        String phone=editPhone.getText().toString();
        String idcard=editIdcard.getText().toString();
        if (TextUtils.isEmpty(username)) {
            showToast("请先填写申请人姓名");
        } else if (TextUtils.isEmpty(idcard)) {
            showToast("请输入申请人身份证号");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("请输入的联系电话");
        }else if (TextUtils.isEmpty(apliy_type)) {
            showToast("请选择申请类型");
        }else if(info == null){
            showToast("请先选择房屋信息");
        }else {
            // The reply arrives in onSuccess with what 1.
            showLoadingDialog("");
            new Userroom().subApp(info.getProject_id(), info.getProject_name(), info.getPhase_id(),
                    info.getPhase_name(), info.getZone_id(), info.getZone_name(), info.getBlock_id(),
                    info.getBlock_name(), info.getFloor_id(), info.getFloor_name(), info.getUnit_id(),
                    info.getUnit_name(), info.getUnit_address(), UserManger.getU_id(),username, phone,
                    idcard, apliy_type, this, 1);
        }
    }

    /**
     * Holds an empty string until the what-0 hotline reply sets it. The call dialog and the dial
     * URI use whatever value it has when they are built.
     */
    private String tel="";
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what 0 is the hotline request from requestData, and what 1 is the submission from
        // commitApply.
        if (what == 0) {
            tel = AppJsonUtil.getString(result, "tel");
            txtSeice.setText("如有疑问,请拨打客服电话" + tel);

        }else if(what==1){
            // After a successful submission the server message is shown and the screen closes.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Kept as a field so the cancel callback can dismiss the same dialog it belongs to.
     */
    MaterialDialog callDialog;

    /**
     * Builds a new dialog on every tap. Confirming opens the dialer with a "tel:" URI through
     * ACTION_DIAL, which fills in the number without placing the call.
     */
    private void callDialog() {
        callDialog = new MaterialDialog(this);
        callDialog.setMDMessage("联系方式:" + tel);
        callDialog.setMDNoTitle(true);
        callDialog.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                startActivity(it);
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
