package com.altenix.hjhp.ui.mine.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.mine.MineFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

    private static void toast(String text) throws Exception {
        AppRunner.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Activity openOldPhone() throws Exception {
        Activity person = MineFlow.open(MineFlow.openMine("13800000001"), R.id.tv_person);
        Activity old = MineFlow.open(person, R.id.relatively_phone);
        assertTrue(AppRunner.texts(old).contains("13800000001"));
        MineFlow.click(old.findViewById(R.id.fbtn_get_verify));
        toast("验证码已发送");
        return old;
    }

    @Test
    public void changeTheBoundPhone() throws Exception {
        Activity old = openOldPhone();
        MineFlow.type(old, R.id.et_verify, server.smsCode("13800000001"));
        MineFlow.menu(old, R.id.menu_next);
        AppRunner.waitFor(() -> shadowOf(old).peekNextStartedActivity() != null);
        Activity fresh = AppRunner.next(old);

        MineFlow.type(fresh, R.id.et_new_phone, "13900000009");
        MineFlow.click(fresh.findViewById(R.id.fbtn_get_verify));
        AppRunner.waitFor(() -> server.smsCode("13900000009") != null);
        MineFlow.type(fresh, R.id.et_verify, server.smsCode("13900000009"));
        MineFlow.menu(fresh, R.id.menu_submit);
        toast("手机号更换成功");
        assertEquals("13900000009", phoneOfUser1());
    }

    @Test
    public void wrongCodeOrAnotherUsersPhoneIsRefused() throws Exception {
        Activity old = openOldPhone();
        MineFlow.type(old, R.id.et_verify, "000000".equals(server.smsCode("13800000001")) ? "111111" : "000000");
        MineFlow.menu(old, R.id.menu_next);
        toast("验证码错误");
        assertNull(shadowOf(old).peekNextStartedActivity());

        MineFlow.type(old, R.id.et_verify, server.smsCode("13800000001"));
        MineFlow.menu(old, R.id.menu_next);
        AppRunner.waitFor(() -> shadowOf(old).peekNextStartedActivity() != null);
        Activity fresh = AppRunner.next(old);
        MineFlow.type(fresh, R.id.et_new_phone, "13800000002");
        MineFlow.click(fresh.findViewById(R.id.fbtn_get_verify));
        AppRunner.waitFor(() -> server.smsCode("13800000002") != null);
        MineFlow.type(fresh, R.id.et_verify, server.smsCode("13800000002"));
        MineFlow.menu(fresh, R.id.menu_submit);
        toast("该手机号已被其他账号绑定");
        assertEquals("13800000001", phoneOfUser1());
    }
}
