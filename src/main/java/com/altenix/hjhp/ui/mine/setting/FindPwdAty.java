/*
 * Recovers a password by phone: the code button calls sendmsg for the entered phone, and the
 * confirm button submits phone, code and new password through forgetPwd. Each request carries a
 * code, 0 for the reset and 1 for sendmsg, and onSuccess uses it to either close the screen or
 * start the countdown on the code button. initData must run before any success callback or
 * onDestroy, because it creates that countdown.
 */
package com.altenix.hjhp.ui.mine.setting;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.hjhp.R;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.MyCount;

import okhttp3.Call;
import okhttp3.Response;

public class FindPwdAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_yz_code)
    EditText etYzCode;
    @Bind(R.id.tv_yz_code)
    TextView tvYzCode;
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.find_pwd_aty)
    LinearLayout findPwdAty;

    @Override
    public int getLayoutId() {
        return R.layout.find_pwd_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "找回密码");
        // Built with 60000 and 1000 on the bound code view; it is created here rather than at the
        // field because the view exists only after binding.
        myCount = new MyCount(60000L, 1000L, tvYzCode);
    }

    private MyCount myCount;

    @OnClick({R.id.fbtn_confirm, R.id.tv_yz_code})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_confirm:
                //提交
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("手机号不能为空");
                    break;
                }
                if (TextUtils.isEmpty(etYzCode.getText().toString())) {
                    showToast("验证码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
                    showToast("新密码不能为空");
                    break;
                }
                showLoadingDialog("");
                // The last argument 0 is the request code that onSuccess matches to treat the
                // reply as a completed reset.
                new Vipuser().forgetPwd(etPhone.getText().toString(), etYzCode.getText().toString(), etNewPwd.getText().toString(), this, 0);
                break;
            case R.id.tv_yz_code:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("不能为空");
                    break;
                }
                showLoadingDialog("");
                // Request code 1 routes the reply to the branch that starts the countdown; only
                // the phone has to be filled here.
                new Vipuser().sendmsg(etPhone.getText().toString(), "1", this, 1);
                break;
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast("修改成功");
                finish();
                break;
            case 1:
                showToast("发送成功");
                myCount.start();
                break;
        }
        // The base class's onSuccess runs after the screen's own handling, including after
        // finish() for request 0.
        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myCount.cancel();
    }
}
