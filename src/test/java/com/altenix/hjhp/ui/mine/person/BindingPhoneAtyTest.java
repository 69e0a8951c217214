package com.altenix.hjhp.ui.mine.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Job 57: changing the bound phone number (old number's code, then the new number's). */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneAtyTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String phoneOfUser1() {
        synchronized (server.store) {
            return server.store.find("users", "id", "1").getString("username");
        }
    }

    private static Activity openOldPhone() throws Exception {
        Activity person = AppSteps.open(AppSteps.openMine("13800000001"), R.id.tv_person);
        Activity old = AppSteps.open(person, R.id.relatively_phone);
        assertTrue(AppRunner.texts(old).contains("13800000001"));
        AppSteps.tap(old.findViewById(R.id.fbtn_get_verify));
        AppSteps.waitForToast("验证码已发送");
        return old;
    }

    @Test
    public void changeTheBoundPhone() throws Exception {
        Activity old = openOldPhone();
        AppSteps.type(old, R.id.et_verify, server.smsCode("13800000001"));
        AppSteps.menu(old, R.id.menu_next);
        AppRunner.waitFor(() -> shadowOf(old).peekNextStartedActivity() != null);
        Activity fresh = AppRunner.next(old);

        AppSteps.type(fresh, R.id.et_new_phone, "13900000009");
        AppSteps.tap(fresh.findViewById(R.id.fbtn_get_verify));
        AppRunner.waitFor(() -> server.smsCode("13900000009") != null);
        AppSteps.type(fresh, R.id.et_verify, server.smsCode("13900000009"));
        AppSteps.menu(fresh, R.id.menu_submit);
        AppSteps.waitForToast("手机号更换成功");
        assertEquals("13900000009", phoneOfUser1());
    }

    @Test
    public void wrongCodeOrAnotherUsersPhoneIsRefused() throws Exception {
        Activity old = openOldPhone();
        AppSteps.type(old, R.id.et_verify, "000000".equals(server.smsCode("13800000001")) ? "111111" : "000000");
        AppSteps.menu(old, R.id.menu_next);
        AppSteps.waitForToast("验证码错误");
        assertNull(shadowOf(old).peekNextStartedActivity());

        AppSteps.type(old, R.id.et_verify, server.smsCode("13800000001"));
        AppSteps.menu(old, R.id.menu_next);
        AppRunner.waitFor(() -> shadowOf(old).peekNextStartedActivity() != null);
        Activity fresh = AppRunner.next(old);
        AppSteps.type(fresh, R.id.et_new_phone, "13800000002");
        AppSteps.tap(fresh.findViewById(R.id.fbtn_get_verify));
        AppRunner.waitFor(() -> server.smsCode("13800000002") != null);
        AppSteps.type(fresh, R.id.et_verify, server.smsCode("13800000002"));
        AppSteps.menu(fresh, R.id.menu_submit);
        AppSteps.waitForToast("该手机号已被其他账号绑定");
        assertEquals("13800000001", phoneOfUser1());
    }
}
