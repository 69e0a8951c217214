package com.altenix.hjhp.ui.mine.setting;

import static com.altenix.hjhp.AppSteps.home;
import static com.altenix.hjhp.AppSteps.logIn;
import static com.altenix.hjhp.AppSteps.loginScreen;
import static com.altenix.hjhp.AppSteps.menu;
import static com.altenix.hjhp.AppSteps.open;
import static com.altenix.hjhp.AppSteps.openMine;
import static com.altenix.hjhp.AppSteps.tap;
import static com.altenix.hjhp.AppSteps.type;
import static com.altenix.hjhp.AppSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.R;
import com.altenix.hjhp.utils.UserManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Resetting a forgotten password (LoginAty → FindPwdAty) and changing it (Mine → AccountManagerAty → PwdUpdateAty). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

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
    public void resetsAForgottenPasswordThenLogsInWithIt() throws Exception {
        Activity login = loginScreen(home());
        Activity find = open(login, R.id.tv_find_pwd);
        TextView codeButton = find.findViewById(R.id.tv_yz_code);
        type(find, R.id.et_phone, "13800000002");
        tap(find.findViewById(R.id.tv_yz_code));
        AppRunner.waitFor(() -> codeButton.getText().toString().endsWith("s"));
        String code = server.smsCode("13800000002");
        type(find, R.id.et_yz_code, code.equals("000000") ? "111111" : "000000");
        type(find, R.id.et_new_pwd, "654321");
        tap(find.findViewById(R.id.fbtn_confirm));
        waitForToast("验证码错误");
        // after the countdown a new code can be asked for
        AppRunner.idleFor(60000);
        assertEquals("发送验证码", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());

        type(find, R.id.et_yz_code, code);
        tap(find.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(find::isFinishing);
        assertEquals("654321", server.store.find("users", "id", "2").getString("password"));
        logIn(login, "13800000002", "654321");
        assertEquals("2", UserManger.getU_id());
    }

    @Test
    public void changesThePasswordFromAccountSettings() throws Exception {
        Activity main = openMine("13800000001");
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("张伟"));
        tap(main.findViewById(R.id.iv_setting));
        Activity account = open(main, R.id.tv_account_setting);
        Activity update = open(account, R.id.tv_pwd_update);
        type(update, R.id.et_old_pwd, "000000");
        type(update, R.id.et_new_pwd, "abcdef");
        type(update, R.id.et_re_pwd, "abcdef");
        menu(update, R.id.menu_submit);
        waitForToast("原密码错误");
        assertFalse(update.isFinishing());

        type(update, R.id.et_old_pwd, "123456");
        menu(update, R.id.menu_submit);
        AppRunner.waitFor(update::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abcdef", server.store.find("users", "id", "1").getString("password"));
    }
}
