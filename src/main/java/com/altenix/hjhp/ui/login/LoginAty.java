/*
 * Login screen with account/password login and WeChat login through ShareSDK. Password login
 * checks both fields and calls Vipuser.login with request code 0. WeChat login either reads an
 * already valid authorization and calls Vipuser.authLogin directly, or requests the user profile.
 * In the second case the profile comes back in onComplete, which posts a local broadcast that
 * MyThreedReceiver turns into authLogin. Both paths reply with code 0, so onSuccess handles them
 * alike: it stores the user info, marks the user as logged in and returns to MainActivity.
 */
package com.altenix.hjhp.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AppUserInfo;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.MainActivity;
import com.altenix.hjhp.ui.mine.setting.FindPwdAty;
import com.altenix.hjhp.utils.UserManger;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 登录
 *
 */
public class LoginAty extends BaseAty {

    @Bind(R.id.tv_regist)
    TextView tvRegist;
    @Bind(R.id.edit_account)
    EditText editAccount;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_find_pwd)
    TextView tvFindPwd;
    private IWXAPI api;
    private ShareSDK mShareAPI;
    private MyThreedReceiver receiver;
    /**
     * Set true when the cached-authorization path has already called authLogin; onComplete then
     * posts no broadcast, so the server is not asked twice.
     */
    private boolean isValid = false;

    @Override
    public int getLayoutId() {
        return R.layout.login_aty;
    }

    @Override
    public void initData() {

        receiver = new MyThreedReceiver();
        IntentFilter filter = new IntentFilter("BROADCAST_ACTION_SOCIALIZE_LOGIN");
        // The action string here must match the one onComplete sends and the one onReceive checks.
        // The receiver stays registered until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // Html.fromHtml colours only the first phrase; the rest keeps the view's own text colour.
        tvFindPwd.setText(Html.fromHtml("<font color='#7DDBFD'>密码忘记? </font>立即找回"));


        // The third argument asks the WeChat SDK to check the signature of the WeChat app;
        // registerApp then registers the same app id with it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // receiver is null only if initData never ran; in that case nothing was registered and
        // nothing is unregistered.
        if (receiver!=null)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.tv_regist, R.id.tv_find_pwd, R.id.tv_login,R.id.tv_wx_login})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // finish runs before the new activity starts, so LoginAty leaves the back stack;
            // RegistAty's login link starts LoginAty again.
            case R.id.tv_regist:
                finish();
                startActivity(RegistAty.class, null);
                break;
            case R.id.tv_find_pwd:
                startActivity(FindPwdAty.class, null);
                break;
            case R.id.tv_login:

                login();
                break;

            case R.id.tv_wx_login:

                // This dialog is dismissed here only on error, on cancel or when the broadcast has
                // no open_id.
                showLoadingDialog("");
                authorize(ShareSDK.getPlatform(Wechat.NAME));

                break;
        }
    }

    /**
     * 登录
     */
    private void login()
    {
        // Both inputs are trimmed, so an entry made only of spaces counts as empty and gets a
        // toast before any request is made.
        String username = editAccount.getText().toString().trim();
        String password = editPwd.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast("请输入登录账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入登录密码");
            return;
        }

        showLoadingDialog("");

        new Vipuser().login(username,password,this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what)
    {
        // Password login and WeChat authLogin both use code 0, so this branch stores the user the
        // same way for both.
        if (what==0)
        {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            AppUserInfo appUserInfo = AppJsonUtil.getObject(result, AppUserInfo.class);
            UserManger.setUserInfo(appUserInfo);
            UserManger.setIsLogin(true);
            // If MainActivity is already in the activity stack, finishing returns to it; otherwise
            // MainActivity is started after setHasAnimiation(false) and this screen finishes.
            if (AppManger.getInstance().isAddActivity(MainActivity.class))
            {
                finish();
            }else
            {
                setHasAnimiation(false);
                startActivity(MainActivity.class, null);
                finish();
            }

        }

        super.onSuccess(result, call, response, what);
    }

    private void authorize (Platform plat) {

        if (plat != null) {
            // The stored account is removed before isAuthValid is read, so that check sees the
            // state left after the removal.
            plat.removeAccount(true);
            ShareSDK.removeCookieOnAuthorize(true);

            if (plat.isAuthValid()) {

                String userId = plat.getDb().getUserId();
                String nickname = plat.getDb().getUserName();
                String icon = plat.getDb().getUserIcon();

                System.out.println("============  " + userId + "     " + nickname);
                if (userId != null) {
                    isValid = true;
                    plat.showUser(userId);

                    System.out.println("============  " + icon + "     " + nickname);

                    // The id sent to the server is replaced by the value stored under "unionid";
                    // the platform user id read above is only printed.
                    userId = plat.getDb().get("unionid");

                    showLoadingDialog("");

                    new Vipuser().authLogin(userId,nickname,icon,"",this,0);


                }
            }
            //设置分享事件回调
            plat.setPlatformActionListener(new PlatformActionListener() {

                // onError and onCancel end the attempt the same way: they dismiss the dialog and
                // show the same failure toast.
                @Override
                public void onError(Platform arg0, int arg1, Throwable arg2) {
                    dismissLoadingDialog();
                    showToast("登录失败");
                }

                @Override
                public void onComplete(Platform arg0, int arg1,
                                       HashMap<String, Object> arg2) {
                    // 成功的回调
                    // arg:当前平台对象 arg1:当前的动作标识，arg2:平台对应的信息
                    System.out.println("==============  " + arg0.getDb().getUserId());

                    // When isValid is false, the profile is handed to MyThreedReceiver by
                    // broadcast, with the "unionid" value under the "open_id" extra.
                    if (!isValid) {
                        Intent intent = new Intent("BROADCAST_ACTION_SOCIALIZE_LOGIN");
                        intent.putExtra("platformName", arg0.getDb().getPlatformNname());
                        intent.putExtra("open_id", arg0.getDb().get("unionid"));
                        intent.putExtra("user_name", arg0.getDb().getUserName());
                        intent.putExtra("user_icon", arg0.getDb().getUserIcon());
                        LocalBroadcastManager.getInstance(LoginAty.this).sendBroadcast(intent);

                    }
                }

                @Override
                public void onCancel(Platform arg0, int arg1) {
                    dismissLoadingDialog();
                    showToast("登录失败"); // 取消的回调


                }
            });
            plat.SSOSetting(false);
            // showUser(null) requests the current user's profile, and the result arrives through
            // the listener set above.
            plat.showUser(null);




        }

    }


    /**
     * Receives the profile broadcast from onComplete and sends it to the server. A null open_id
     * sends nothing, dismisses the loading dialog and reports the failure.
     */
    private class MyThreedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in initData has only this action, and the check repeats it
            // before the extras are read.
            if (intent.getAction().equals("BROADCAST_ACTION_SOCIALIZE_LOGIN")) {

                String userId = intent.getStringExtra("open_id");
                String nickname = intent.getStringExtra("user_name");
                String icon = intent.getStringExtra("user_icon");


                System.out.println("============  " + userId + "     " + nickname);

                if (userId != null) {

                    Logger.v("============  " + icon + "     " + nickname);

                    showLoadingDialog("");

                    new Vipuser().authLogin(userId,nickname,icon,"",LoginAty.this,0);

                } else {
                    dismissLoadingDialog();
                    showToast("登录失败");
                }
            }
        }


    }


}
