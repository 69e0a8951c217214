package com.altenix.hjhp.ui.login;

import static com.altenix.hjhp.AppSteps.home;
import static com.altenix.hjhp.AppSteps.loginScreen;
import static com.altenix.hjhp.AppSteps.open;
import static com.altenix.hjhp.AppSteps.tap;
import static com.altenix.hjhp.AppSteps.type;
import static com.altenix.hjhp.AppSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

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

/** Registering with an SMS code, then a password (LoginAty → RegistAty → SetPwdAty), and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static final String PHONE = "13900000009";
    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The registration screen, reached from the login screen. */
    private static Activity registration() throws Exception {
        return open(loginScreen(home()), R.id.tv_regist);
    }

    /** Asks for a code and waits until the button counts down. */
    private static void sendCode(Activity reg, String phone) throws Exception {
        type(reg, R.id.edit_account, phone);
        tap(reg.findViewById(R.id.tv_get_code));
        AppRunner.waitFor(() -> ((TextView) reg.findViewById(R.id.tv_get_code)).getText().toString().endsWith("s"));
    }

    @Test
    public void registersWithAnSmsCodeThenSetsAPassword() throws Exception {
        Activity reg = registration();
        sendCode(reg, PHONE);
        type(reg, R.id.edit_verify, server.smsCode(PHONE));
        tap(reg.findViewById(R.id.tv_next));
        AppRunner.waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        Activity set = AppRunner.next(reg);
        type(set, R.id.edit_pwd, "abc123");
        type(set, R.id.edit_re_pwd, "abc123");
        tap(set.findViewById(R.id.tv_confirm));
        AppRunner.waitFor(set::isFinishing);

        assertTrue(reg.isFinishing());
        JSONObject user = server.store.find("users", "username", PHONE);
        assertEquals("abc123", user.getString("password"));
        assertTrue(UserManger.isLogin());
        assertEquals(user.getString("id"), UserManger.getU_id());
    }

    @Test
    public void refusedStepsShowWhyAndGoNoFurther() throws Exception {
        Activity reg = registration();
        type(reg, R.id.edit_account, "13800000001");
        tap(reg.findViewById(R.id.tv_get_code));
        waitForToast("该手机号已注册，请直接登录");
        assertNull(server.smsCode("13800000001"));

        sendCode(reg, PHONE);
        String code = server.smsCode(PHONE);
        type(reg, R.id.edit_verify, code.equals("000000") ? "111111" : "000000");
        tap(reg.findViewById(R.id.tv_next));
        waitForToast("验证码错误");
        type(reg, R.id.edit_verify, code);
        ((CheckBox) reg.findViewById(R.id.cb_check)).setChecked(false);
        tap(reg.findViewById(R.id.tv_next));
        waitForToast("请勾选协议");
        assertNull(shadowOf(reg).peekNextStartedActivity());
        assertFalse(server.store.t("users").stream().anyMatch(u -> PHONE.equals(u.getString("username"))));
    }

    @Test
    public void readsTheUserAgreement() throws Exception {
        Activity reg = registration();
        Activity agreement = open(reg, R.id.tv_agreement);
        WebView web = agreement.findViewById(R.id.web_view);
        AppRunner.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals(server.store.seed.getString("protocol"), shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(AppRunner.texts(agreement).contains("用户协议"));
    }
}
