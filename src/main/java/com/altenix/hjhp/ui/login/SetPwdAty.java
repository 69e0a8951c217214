/*
 * Lets a user pick and confirm a password for a username passed in by the previous screen. Confirm
 * checks that both entries are filled and equal, then sends them through Vipuser.zcSetpass with
 * request code 0. When that request succeeds, the returned user info is stored and the user is
 * marked logged in. It then closes the login and register screens, going back to MainActivity if
 * it is already tracked, or starting it otherwise.
 */
package com.altenix.hjhp.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AppUserInfo;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.MainActivity;
import com.altenix.hjhp.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class SetPwdAty extends BaseAty {

    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.edit_re_pwd)
    EditText editRePwd;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    private String username;

    @Override
    public int getLayoutId() {
        return R.layout.setpwd_aty;
    }

    @Override
    public void initData() {
        // Read once here and sent to zcSetpass unchanged. It is null if the intent lacks the
        // "username" extra.
        username = getIntent().getStringExtra("username");
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.tv_login, R.id.tv_confirm, R.id.tv_agreement})
    public void onClick(View view) {
        // BaseAty handles the click first, then the switch acts on the id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_login:
                // Closes the registration screen along with this one, so the user does not land
                // back on it.
                AppManger.getInstance().killActivity(RegistAty.class);
                finish();
                break;
            case R.id.tv_confirm:
                // Trimming makes a blank entry count as empty and makes " ab " match "ab".
                String pwd = editPwd.getText().toString().trim();
                String rePwd = editRePwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(rePwd)) {
                    showToast("请输入确认密码");
                    return;
                }
                if (!pwd.equals(rePwd)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                showLoadingDialog("");
                // The final 0 is the request code that onSuccess receives as what.
                new Vipuser().zcSetpass(username, pwd, rePwd, this, 0);
                break;
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Only the response to request 0 is handled here. Other codes go straight to super.
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // The toast message and the user object are both parsed from the same result string.
            AppUserInfo appUserInfo = AppJsonUtil.getObject(result, AppUserInfo.class);
            UserManger.setIsLogin(true);
            UserManger.setUserInfo(appUserInfo);
            // If MainActivity is already tracked, finishing here returns to it. Otherwise it is
            // started first, with the transition animation turned off.
            if (AppManger.getInstance().isAddActivity(MainActivity.class)) {
                AppManger.getInstance().killActivity(LoginAty.class);
                AppManger.getInstance().killActivity(RegistAty.class);
                finish();
            } else {
                setHasAnimiation(false);
                startActivity(MainActivity.class, null);
                AppManger.getInstance().killActivity(LoginAty.class);
                AppManger.getInstance().killActivity(RegistAty.class);
                finish();
            }
        }
        // Runs for every request code, after any local handling above.
        super.onSuccess(result, call, response, what);
    }
}
