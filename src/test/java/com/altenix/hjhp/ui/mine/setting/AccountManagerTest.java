package com.altenix.hjhp.ui.mine.setting;

import static org.junit.Assert.assertTrue;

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

/** 账号设置 (Mine → menu → 账号设置): the way to the two password screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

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
    public void opensBothPasswordScreens() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        AppSteps.tap(main.findViewById(R.id.iv_setting));
        AppSteps.tap(main, "账号设置");
        Activity account = AppRunner.next(main);
        AppSteps.tap(account, "修改登录密码");
        assertTrue(AppRunner.next(account) instanceof PwdUpdateAty);
        AppSteps.tap(account, "修改支付密码");
        assertTrue(AppRunner.next(account) instanceof PayPwdUpdateAty);
    }
}
