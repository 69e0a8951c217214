package com.altenix.hjhp.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.mall.MallEvaluateAty;
import com.altenix.hjhp.ui.mine.MineFlow;
import com.altenix.hjhp.ui.mine.MineSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        Activity main = MineFlow.openMine("13800000001");
        MineSteps.tap(main, "订单管理");
        Activity manager = AppRunner.next(main);
        MineSteps.tap(manager, "商城订单");
        Activity orders = AppRunner.next(manager);
        AppRunner.waitFor(() -> MineSteps.shows(orders, "S201806030001"));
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
        assertTrue(MineSteps.shows(orders, "S201806050001"));
        MineSteps.tap(orders, "关闭订单");
        MineFlow.dialog("确定");
        AppRunner.waitFor(() -> MineSteps.shows(orders, "已取消"));
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals("6", status("1"));

        MineSteps.tap(orders, "删除订单");
        MineFlow.dialog("确定");
        AppRunner.waitFor(() -> !MineSteps.shows(orders, "S201806050001"));
        synchronized (server.store) {
            assertNull(server.store.find("mall_orders", "s_o_id", "1"));
        }
    }

    @Test
    public void confirmReceiptThenReview() throws Exception {
        Activity orders = mallOrders();
        MineSteps.tap(orders, "确认收货");
        MineFlow.dialog("确定");
        AppRunner.waitFor(() -> MineSteps.shows(orders, "去评价"));
        assertEquals("4", status("2"));

        MineSteps.tap(orders, "去评价");
        Activity review = AppRunner.next(orders);
        assertTrue(review instanceof MallEvaluateAty);
        AppRunner.waitFor(() -> MineSteps.shows(review, "烟台红富士苹果"));
        review.findViewById(R.id.fbtn_confirm).performClick();
        AppRunner.waitFor(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5", status("2"));
        MineFlow.resume(orders);
        AppRunner.waitFor(() -> MineSteps.shows(orders, "查看评价"));
        synchronized (server.store) {
            assertEquals("5", server.store.where("goods_comments", "spec_id", "4").get(0).getString("com_star"));
        }
    }

    @Test
    public void mineShortcutOpensItsStatusTabAndARowOpensItsDetails() throws Exception {
        Activity main = MineFlow.openMine("13800000001");
        MineSteps.tap(main, "待收货");
        Activity orders = AppRunner.next(main);
        AppRunner.waitFor(() -> MineSteps.shows(orders, "S201806030001"));
        assertFalse(MineSteps.shows(orders, "S201806050001"));

        MineSteps.tap(orders, "待支付");
        AppRunner.waitFor(() -> MineSteps.shows(orders, "S201806050001"));
        assertFalse(MineSteps.shows(orders, "S201806030001"));

        MineSteps.tap(orders, "待收货");
        AppRunner.waitFor(() -> MineSteps.shows(orders, "订单详情"));
        MineSteps.tap(orders, "订单详情");
        Activity details = AppRunner.next(orders);
        assertTrue(details instanceof MallOrderDetailsAty);
        AppRunner.waitFor(() -> MineSteps.shows(details, "顺丰速运"));
        assertTrue(AppRunner.texts(details).containsAll(Arrays.asList("运输中", "请放门卫室", "￥5.00")));
    }

    @Test
    public void anOrderPaidMeanwhileCannotBeClosed() throws Exception {
        Activity orders = mallOrders();
        synchronized (server.store) {
            server.store.find("mall_orders", "s_o_id", "1").put("s_o_status", "2");
        }
        MineSteps.tap(orders, "关闭订单");
        MineFlow.dialog("确定");
        AppRunner.waitFor(() -> "只有待付款的订单可以关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", status("1"));
    }
}
