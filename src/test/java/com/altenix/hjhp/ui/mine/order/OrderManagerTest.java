package com.altenix.hjhp.ui.mine.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.ui.live.CurrencyOtherOrderAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** 订单管理 (Mine → 订单管理): one entry per kind of order. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagerTest {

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
    public void eachEntryOpensItsKindOfOrders() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        AppSteps.tap(main, "订单管理");
        Activity manager = AppRunner.next(main);
        String[] entries = {"商城订单", "家政订单", "其他订单", "委托预约"};
        Class<?>[] screens = {MallOrderAty.class, HomemakingAty.class, CurrencyOtherOrderAty.class, RentalOrderAty.class};
        for (int i = 0; i < entries.length; i++) {
            AppSteps.tap(manager, entries[i]);
            assertEquals(screens[i], AppRunner.next(manager).getClass());
        }
    }
}
