package com.altenix.hjhp.ui.login;

import static com.altenix.hjhp.AppSteps.dialog;
import static com.altenix.hjhp.AppSteps.home;
import static com.altenix.hjhp.AppSteps.logIn;
import static com.altenix.hjhp.AppSteps.loginScreen;
import static com.altenix.hjhp.AppSteps.openMine;
import static com.altenix.hjhp.AppSteps.tap;
import static com.altenix.hjhp.AppSteps.type;
import static com.altenix.hjhp.AppSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.R;
import com.altenix.hjhp.utils.UserManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Logging in (phone + password, WeChat) from the Mine tab, and logging out from its drawer. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logsInWithPhoneAndPasswordAfterAWrongPassword() throws Exception {
        Activity main = home();
        Activity login = loginScreen(main);
        type(login, R.id.edit_account, "13800000001");
        type(login, R.id.edit_pwd, "654321");
        tap(login.findViewById(R.id.tv_login));
        waitForToast("密码错误");
        assertFalse(UserManger.isLogin());
        assertFalse(login.isFinishing());

        logIn(login, "13800000001", "123456");
        assertTrue(UserManger.isLogin());
        assertEquals("1", UserManger.getU_id());
        tap(main.findViewById(R.id.rb_mine));
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("张伟"));
        assertTrue(AppRunner.texts(main).contains("13800000001"));
    }

    @Test
    public void logsInWithWechat() throws Exception {
        Activity main = home();
        Activity login = loginScreen(main);
        tap(login.findViewById(R.id.tv_wx_login));
        AppRunner.waitFor(login::isFinishing);

        JSONObject user = server.store.find("users", "unionid", "wx_test_unionid");
        assertEquals("微信测试用户", user.getString("nickname"));
        assertTrue(UserManger.isLogin());
        assertEquals(user.getString("id"), UserManger.getU_id());
        tap(main.findViewById(R.id.rb_mine));
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("微信测试用户"));
        // a WeChat account has no password to change
        assertEquals(View.GONE, main.findViewById(R.id.tv_account_setting).getVisibility());
    }

    @Test
    public void logsOutFromTheMineDrawer() throws Exception {
        Activity main = openMine("13800000001");
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("张伟"));
        tap(main.findViewById(R.id.iv_setting));
        tap(main.findViewById(R.id.tv_exit));
        dialog("是");

        assertFalse(UserManger.isLogin());
        assertEquals("", UserManger.getU_id());
        assertEquals(R.id.rb_index, ((RadioGroup) main.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertTrue(AppRunner.texts(main).contains("阳光花园"));
        assertFalse(AppRunner.texts(main).contains("张伟"));
        assertTrue(loginScreen(main) instanceof LoginAty);
    }
}
