/*
 * Registration screen with two requests that share one Vipuser. The get-code button sends the
 * phone number with type "2" under request code 0. The next button sends the phone number and
 * verification code under code 1, once the agreement box is checked. onSuccess starts the
 * countdown on the get-code view for code 0, and for code 1 opens SetPwdAty with the phone number.
 * The username field carries that number from the click to the reply.
 */
package com.altenix.hjhp.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.VerifyCountTimer;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 注册
 *
 */
public class RegistAty extends BaseAty {

    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.edit_account)
    EditText editAccount;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.edit_verify)
    EditText editVerify;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.cb_check)
    CheckBox checkBox;

    private VerifyCountTimer countTimer;
    private Vipuser vipuser;

    @Override
    public int getLayoutId() {
        return R.layout.regist_aty;
    }

    @Override
    public void initData() {
        // Passes 60 * 1000 = 60000 and 1000 to the timer on tvGetCode; it is started only after a
        // code request succeeds.
        countTimer = new VerifyCountTimer(tvGetCode, 60 * 1000, 1000);
        vipuser = new Vipuser();
        // The agreement box starts checked, so the agreement check at the next button passes
        // unless the user clears the box.
        checkBox.setChecked(true);


        tvAgreement.setText("注册代表你已同意《家利好办事协议》");
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.tv_login, R.id.tv_get_code, R.id.tv_agreement, R.id.tv_next})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_login:
                finish();
                startActivity(LoginAty.class, null);
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.tv_agreement:

                startActivity(AgreementAty.class,null);

                break;
            case R.id.tv_next:

                 // Stored in the field rather than in a local, so onSuccess can hand the same
                 // number to SetPwdAty when the reply arrives.
                 username = editAccount.getText().toString().trim();
                String verify = editVerify.getText().toString().trim();

                if (TextUtils.isEmpty(username)) {
                    showToast("请先填写的手机号");
                    return;
                }

                if (TextUtils.isEmpty(verify)) {
                    showToast("请先填写验证码");
                    return;
                }
                // The checks run in order: phone, then code, then agreement. The first one that
                // fails shows its toast and returns without a request.
                if (!checkBox.isChecked())
                {
                    showToast("请勾选协议");
                    return;
                }

                showLoadingDialog("");

                vipuser.zhuce(username,verify,this,1);




                  break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendCode()
    {
        username = editAccount.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast("请输入手机号");
            return;
        }
        showLoadingDialog("");
        vipuser.sendmsg(username,"2",this,0);
    }

    /**
     * Holds the last trimmed number taken by sendCode or by the next button; later edits to the
     * field do not change what onSuccess passes on.
     */
    private String username;

    @Override
    public void onSuccess(String result, Call call, Response response, int what)
    {
        if (what==0)//发送验证码
        {

            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            countTimer.start();

        }else if (what==1)//注册
        {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            Bundle bundle = new Bundle();
            bundle.putString("username",username);
            startActivity(SetPwdAty.class, bundle);
        }

        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void onDestroy() {
        // countTimer is null only if initData never ran; otherwise the countdown is cancelled
        // before the base teardown runs.
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroy();
    }
}
