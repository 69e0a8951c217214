package com.altenix.hjhp.ui.mine.setting;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.mine.MineFlow;
import com.altenix.hjhp.ui.mine.MineSteps;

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
        Activity main = MineFlow.openMine("13800000001");
        MineSteps.tap(main, main.findViewById(R.id.iv_setting));
        MineSteps.tap(main, "账号设置");
        Activity account = AppRunner.next(main);
        MineSteps.tap(account, "修改登录密码");
        assertTrue(AppRunner.next(account) instanceof PwdUpdateAty);
        MineSteps.tap(account, "修改支付密码");
        assertTrue(AppRunner.next(account) instanceof PayPwdUpdateAty);
    }
}
