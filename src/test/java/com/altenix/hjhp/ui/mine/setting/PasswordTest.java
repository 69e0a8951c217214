package com.altenix.hjhp.ui.mine.setting;

import static com.altenix.hjhp.ui.login.LoginSteps.click;
import static com.altenix.hjhp.ui.login.LoginSteps.home;
import static com.altenix.hjhp.ui.login.LoginSteps.logIn;
import static com.altenix.hjhp.ui.login.LoginSteps.loginScreen;
import static com.altenix.hjhp.ui.login.LoginSteps.type;
import static com.altenix.hjhp.ui.login.LoginSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void resetsAForgottenPasswordThenLogsInWithIt() throws Exception {
        Activity login = loginScreen(home());
        click(login, R.id.tv_find_pwd);
        Activity find = AppRunner.next(login);
        TextView codeButton = find.findViewById(R.id.tv_yz_code);
        type(find, R.id.et_phone, "13800000002");
        click(find, R.id.tv_yz_code);
        AppRunner.waitFor(() -> codeButton.getText().toString().endsWith("s"));
        String code = server.smsCode("13800000002");
        type(find, R.id.et_yz_code, code.equals("000000") ? "111111" : "000000");
        type(find, R.id.et_new_pwd, "654321");
        click(find, R.id.fbtn_confirm);
        waitForToast("验证码错误");
        // after the countdown a new code can be asked for
        AppRunner.idleFor(60000);
        assertEquals("发送验证码", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());

        type(find, R.id.et_yz_code, code);
        click(find, R.id.fbtn_confirm);
        AppRunner.waitFor(find::isFinishing);
        assertEquals("654321", server.store.find("users", "id", "2").getString("password"));
        logIn(login, "13800000002", "654321");
        assertEquals("2", UserManger.getU_id());
    }

    @Test
    public void changesThePasswordFromAccountSettings() throws Exception {
        Activity main = home();
        logIn(loginScreen(main), "13800000001", "123456");
        click(main, R.id.rb_mine);
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("张伟"));
        click(main, R.id.iv_setting);
        click(main, R.id.tv_account_setting);
        Activity account = AppRunner.next(main);
        click(account, R.id.tv_pwd_update);
        Activity update = AppRunner.next(account);
        type(update, R.id.et_old_pwd, "000000");
        type(update, R.id.et_new_pwd, "abcdef");
        type(update, R.id.et_re_pwd, "abcdef");
        shadowOf(update).clickMenuItem(R.id.menu_submit);
        waitForToast("原密码错误");
        assertFalse(update.isFinishing());

        type(update, R.id.et_old_pwd, "123456");
        shadowOf(update).clickMenuItem(R.id.menu_submit);
        AppRunner.waitFor(update::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abcdef", server.store.find("users", "id", "1").getString("password"));
    }
}
