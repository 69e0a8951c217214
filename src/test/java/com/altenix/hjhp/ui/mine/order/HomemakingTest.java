package com.altenix.hjhp.ui.mine.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

/** 家政订单 (Mine → 订单管理 → 家政订单): the orders in progress and one order's details. */
@RunWith(RobolectricTestRunner.class)
public class HomemakingTest {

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
    public void anOrderInProgressOpensItsDetails() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        AppSteps.tap(main, "订单管理");
        Activity manager = AppRunner.next(main);
        AppSteps.tap(manager, "家政订单");
        Activity orders = AppRunner.next(manager);
        AppRunner.waitFor(() -> AppSteps.shows(orders, "日常保洁"));
        assertTrue(AppSteps.shows(orders, "广东省深圳市南山区阳光花园一期A区1栋302室"));

        AppSteps.tap(orders, "日常保洁");
        Activity details = AppRunner.next(orders);
        assertTrue(details instanceof HomemakingDatailAty);
        AppRunner.waitFor(() -> AppRunner.texts(details).contains("H201806060001"));
        assertTrue(AppRunner.texts(details).containsAll(Arrays.asList("日常保洁", "45.00", "元/小时", "待支付", "2018-06-09 09:00", "张伟")));
    }
}
