package com.altenix.hjhp.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.mall.MallEvaluateAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;

/** 商城订单 (Mine → 订单管理 → 商城订单): the seed user's orders by status and what each row's buttons do. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity mallOrders() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        AppSteps.tap(main, "订单管理");
        Activity manager = AppRunner.next(main);
        AppSteps.tap(manager, "商城订单");
        Activity orders = AppRunner.next(manager);
        AppRunner.waitFor(() -> AppSteps.shows(orders, "S201806030001"));
        return orders;
    }

    private String status(String id) {
        synchronized (server.store) {
            return server.store.find("mall_orders", "s_o_id", id).getString("s_o_status");
        }
    }

    @Test
    public void closeThenDeleteAnUnpaidOrder() throws Exception {
        Activity orders = mallOrders();
        assertTrue(AppSteps.shows(orders, "S201806050001"));
        AppSteps.tap(orders, "关闭订单");
        AppSteps.dialog("确定");
        AppRunner.waitFor(() -> AppSteps.shows(orders, "已取消"));
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals("6", status("1"));

        AppSteps.tap(orders, "删除订单");
        AppSteps.dialog("确定");
        AppRunner.waitFor(() -> !AppSteps.shows(orders, "S201806050001"));
        synchronized (server.store) {
            assertNull(server.store.find("mall_orders", "s_o_id", "1"));
        }
    }

    /** Of a checkout's two orders (one payment number), one closed: 立即支付 on the other reaches the payment, which stays unpaid. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp") // tall enough to lay out the three orders
    public void closingOneOrderOfACheckoutLeavesTheOtherPayable() throws Exception {
        synchronized (server.store) {
            JSONObject other = (JSONObject) server.store.find("mall_orders", "s_o_id", "1").clone();
            other.put("s_o_id", "3");
            other.put("s_o_number", "S201806050002");
            other.put("shop_id", "2");
            other.put("create_time", "2018-06-05 08:59:59");
            server.store.t("mall_orders").add(other);
        }
        Activity orders = mallOrders();
        AppSteps.tap(orders, "关闭订单");
        AppSteps.dialog("确定");
        AppRunner.waitFor(() -> AppSteps.shows(orders, "已取消"));
        assertEquals("6", status("1"));
        AppSteps.tap(orders, "立即支付");
        AppSteps.payAndComeBack(AppRunner.next(orders));
        assertEquals("1", status("3"));
    }

    @Test
    public void confirmReceiptThenReview() throws Exception {
        Activity orders = mallOrders();
        AppSteps.tap(orders, "确认收货");
        AppSteps.dialog("确定");
        AppRunner.waitFor(() -> AppSteps.shows(orders, "去评价"));
        assertEquals("4", status("2"));

        AppSteps.tap(orders, "去评价");
        Activity review = AppRunner.next(orders);
        assertTrue(review instanceof MallEvaluateAty);
        AppRunner.waitFor(() -> AppSteps.shows(review, "烟台红富士苹果"));
        AppSteps.tap(review.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5", status("2"));
        AppSteps.back(review, orders, false);
        AppRunner.waitFor(() -> AppSteps.shows(orders, "查看评价"));
        synchronized (server.store) {
            assertEquals("5", server.store.where("goods_comments", "spec_id", "4").get(0).getString("com_star"));
        }
    }

    @Test
    public void mineShortcutOpensItsStatusTabAndARowOpensItsDetails() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        AppSteps.tap(main, "待收货");
        Activity orders = AppRunner.next(main);
        AppRunner.waitFor(() -> AppSteps.shows(orders, "S201806030001"));
        assertFalse(AppSteps.shows(orders, "S201806050001"));

        AppSteps.tap(orders, "待支付");
        AppRunner.waitFor(() -> AppSteps.shows(orders, "S201806050001"));
        assertFalse(AppSteps.shows(orders, "S201806030001"));

        AppSteps.tap(orders, "待收货");
        AppRunner.waitFor(() -> AppSteps.shows(orders, "订单详情"));
        AppSteps.tap(orders, "订单详情");
        Activity details = AppRunner.next(orders);
        assertTrue(details instanceof MallOrderDetailsAty);
        AppRunner.waitFor(() -> AppSteps.shows(details, "顺丰速运"));
        assertTrue(AppRunner.texts(details).containsAll(Arrays.asList("运输中", "请放门卫室", "￥5.00")));
    }

    @Test
    public void anOrderPaidMeanwhileCannotBeClosed() throws Exception {
        Activity orders = mallOrders();
        synchronized (server.store) {
            server.store.find("mall_orders", "s_o_id", "1").put("s_o_status", "2");
        }
        AppSteps.tap(orders, "关闭订单");
        AppSteps.dialog("确定");
        AppSteps.waitForToast("只有待付款的订单可以关闭");
        assertEquals("2", status("1"));
    }
}
