/*
 * Edits the nickname. The submit menu item validates the text and sends it through Userinfo with
 * tag 0. On success the activity returns the nickname to its caller with result code 1 and closes.
 * Invalid input only shows a toast and keeps the screen open.
 */
package com.altenix.hjhp.ui.mine.person;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.http.Userinfo;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateNicknameAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_nickname)
    EditText editNickname;

    @Override
    public int getLayoutId() {
        return R.layout.update_nickname_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "昵称");
    }

    @Override
    public void requestData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_submit:
                nickname = editNickname.getText().toString();
                // The length check runs first and counts UTF-16 units, so 13 characters pass and
                // 14 are rejected. Empty text then fails the second check, and only text passing
                // both is sent.
                if (nickname.length() > 13) {
                    showToast("不能超过13个字符");
                } else if (TextUtils.isEmpty(nickname)) {
                    showToast("请输入正确昵称");
                } else {
                    new Userinfo().setNickname(new UserManger().getU_id(), nickname, this, 0);
                }
                break;
        }
        return true;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // nickname still holds the text that was sent, because it was saved to the field before
        // the request.
        super.onSuccess(result, call, response, what);
        switch (what) {
            case 0:
                Intent intent = new Intent();
                intent.putExtra("nickname", nickname);
                // Result code 1 plus the nickname extra is exactly what PersonalInformationAty
                // checks in onActivityResult before updating its label.
                setResult(1, intent);
                showToast("修改成功");
                finish();
                break;
        }
    }

    private String nickname;// 昵称
}
