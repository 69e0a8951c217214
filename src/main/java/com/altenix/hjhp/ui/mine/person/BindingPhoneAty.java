/*
 * First step of changing the phone number: shows the stored number, sends a code to it, and checks
 * the typed code from the Next menu item. When the check succeeds (request 1), BindingNewPhoneAty
 * is opened. When a send succeeds (request 0), the server message is shown. The MyCount is created
 * in initData, started on each tap of the code button and cancelled in onDestroy.
 */
package com.altenix.hjhp.ui.mine.person;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.http.Userinfo;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.MyCount;
import com.altenix.hjhp.utils.UserManger;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 更换手机-旧号码 页面
 */
public class BindingPhoneAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_current_name)
    TextView tvCurrentName;
    @Bind(R.id.et_verify)
    EditText etVerify;
    @Bind(R.id.fbtn_get_verify)
    FButton fbtnGetVerify;
    private MyCount myCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.binding_phone_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "更换手机号码");
        myCount = new MyCount(60000, 1000, fbtnGetVerify);
        // The number comes from UserManger and is not typed by the user; the code request also
        // uses this stored number.
        tvCurrentName.setText(new UserManger().getU_phone());
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
            case 1:
                startActivity(BindingNewPhoneAty.class, null);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.fbtn_get_verify})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_get_verify:
                //获取验证码
                myCount.start();
                new Userinfo().sendmsg(new UserManger().getU_phone(), this, 0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myCount.cancel();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_next) {
            //下一步
            new Userinfo().checkOldPhone(new UserManger().getU_phone(), etVerify.getText().toString(), this, 1);

        }
        return super.onOptionsItemSelected(item);
    }
}
