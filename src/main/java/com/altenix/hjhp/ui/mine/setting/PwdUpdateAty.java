/*
 * Changes a password: a submit item in the options menu checks the three inputs and sends the user
 * id from UserManger with the old, new and repeated passwords under request code 0. On success it
 * shows the message from the reply and closes the screen.
 */
package com.altenix.hjhp.ui.mine.setting;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class PwdUpdateAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_old_pwd)
    EditText etOldPwd;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_re_pwd)
    EditText etRePwd;

    @Override
    public int getLayoutId() {
        return R.layout.pwd_update_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"密码修改");

    }

    @Override
    public void requestData() {

    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // The toast text is the message read from the parsed reply body.
                showToast(AppJsonUtil.getResultInfo(result).getMessage().toString());
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated submit item be shown.
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_submit:

                // Any empty input shows a toast and breaks out before the loading dialog, so
                // nothing is sent.
                if(TextUtils.isEmpty(etOldPwd.getText().toString())){
                    showToast("不能为空");
                    break;
                }
                if(TextUtils.isEmpty(etNewPwd.getText().toString())){
                    showToast("不能为空");
                    break;
                }
                if(TextUtils.isEmpty(etRePwd.getText().toString())){
                    showToast("不能为空");
                    break;
                }
                showLoadingDialog("");
                new Vipuser().editPwd(UserManger.getU_id(),etOldPwd.getText().toString(),etNewPwd.getText().toString(),etRePwd.getText().toString(),this,0);
                break;
        }
        // Returning true marks every selected item, not only submit, as handled.
        return true;
    }
}
