package com.altenix.hjhp.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.ui.rscenter.BuyHouseAty;
import com.altenix.hjhp.ui.rscenter.EntrustSellAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

/** 委托预约 (Mine → 订单管理 → 委托预约): my demands and houses (委托) and my viewing bookings (预约). */
@RunWith(RobolectricTestRunner.class)
public class RentalOrderTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity rentalOrders(String phone) throws Exception {
        Activity main = AppSteps.openMine(phone);
        AppSteps.tap(main, "订单管理");
        Activity manager = AppRunner.next(main);
        AppSteps.tap(manager, "委托预约");
        return AppRunner.next(manager);
    }

    @Test
    public void myEntrustsOpenTheirEditorsFilled() throws Exception {
        Activity rental = rentalOrders("13800000002");
        AppRunner.waitFor(() -> AppSteps.shows(rental, "想在阳光花园买一套三房，近学校。"));
        AppSteps.tap(rental, "编辑");
        AppSteps.dialog("编辑");
        Activity buy = AppRunner.next(rental);
        assertTrue(buy instanceof BuyHouseAty);
        AppRunner.waitFor(() -> AppRunner.texts(buy).contains("想在阳光花园买一套三房，近学校。"));
        assertTrue(AppRunner.texts(buy).containsAll(Arrays.asList("阳光花园", "100", "500", "中层", "南", "王芳")));

        AppSteps.tap(rental, "出售");
        AppRunner.waitFor(() -> AppSteps.shows(rental, "阳光花园南北通透三房"));
        assertTrue(AppSteps.shows(rental, "560万"));
        AppSteps.tap(rental, "编辑");
        AppSteps.dialog("编辑");
        Activity sell = AppRunner.next(rental);
        assertTrue(sell instanceof EntrustSellAty);
        AppRunner.waitFor(() -> AppRunner.texts(sell).contains("阳光花园南北通透三房"));
        assertTrue(AppRunner.texts(sell).containsAll(Arrays.asList("560", "6/18", "南北", "满五唯一，精装修，拎包入住。")));
    }

    @Test
    public void deletingMyHouseForSaleDropsItsViewingBookings() throws Exception {
        Activity rental = rentalOrders("13800000002");
        AppRunner.waitFor(() -> AppSteps.shows(rental, "想在阳光花园买一套三房，近学校。"));
        AppSteps.tap(rental, "出售");
        AppRunner.waitFor(() -> AppSteps.shows(rental, "阳光花园南北通透三房"));
        AppSteps.tap(rental, "编辑");
        AppSteps.dialog("删除");
        AppRunner.waitFor(() -> AppSteps.shows(rental, "暂无数据"));
        synchronized (server.store) {
            assertNull(server.store.find("houses", "r_s_id", "1"));
            assertNull(server.store.find("bookings", "b_id", "1"));
        }
    }

    @Test
    public void aViewingBookingIsDeletedFromAppointments() throws Exception {
        Activity rental = rentalOrders("13800000001");
        AppSteps.tap(rental, "预约");
        AppRunner.waitFor(() -> AppSteps.shows(rental, "阳光花园南北通透三房"));
        AppSteps.tap(rental, "删除");
        AppSteps.dialog("确定");
        AppRunner.waitFor(() -> !AppSteps.shows(rental, "阳光花园南北通透三房"));
        synchronized (server.store) {
            assertNull(server.store.find("bookings", "b_id", "1"));
            assertEquals(1, server.store.where("houses", "r_s_id", "1").size());
        }
    }
}
