/*
 * Second step of changing the phone number: the user types the new number, asks for a code for it,
 * then submits the number and code from the menu. Request 0 sends the code and, only when it
 * succeeds, starts the MyCount on the code button. Request 1 submits, and on success only the
 * server message is shown as a toast. The MyCount is created in initData and cancelled in
 * onDestroy.
 */
package com.altenix.hjhp.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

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
 * 更换手机-新号码
 */
public class BindingNewPhoneAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_new_phone)
    EditText etNewPhone;
    @Bind(R.id.et_verify)
    EditText etVerify;
    @Bind(R.id.fbtn_get_verify)
    FButton fbtnGetVerify;
    private MyCount myCount;

    @Override
    public int getLayoutId() {
        return R.layout.binding_new_phone_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "绑定手机");
        // Built in initData, so it exists before any tap and before onDestroy calls cancel on it.
        myCount = new MyCount(60000, 1000, fbtnGetVerify);

    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_get_verify})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_get_verify:
                //获取验证码
                showLoadingDialog("");
                // The typed text is sent as it is, and the reply comes back as what 0.
                new Userinfo().sendmsg(etNewPhone.getText().toString(), this, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Started only after the send succeeds, unlike the old-number screen, which starts
                // it on the tap itself.
                myCount.start();
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myCount.cancel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_submit) {
            //上传新手机
            new Userinfo().checkNewPhone(etNewPhone.getText().toString(), etVerify.getText().toString(), new UserManger().getU_id(), this, 1);

        }
        return super.onOptionsItemSelected(item);
    }
}
