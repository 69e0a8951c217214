package com.altenix.hjhp.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import backend.Backend;

/** 家政服务: booking a service (sold by the 台) for today at the default address, and paying (stays unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomekeepingBookingTest {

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
    public void bookTodayAtTheDefaultAddressAndPayStaysUnpaid() throws Exception {
        AppRunner.defaultAddress(server);
        Activity services = LifeGoodsTest.service("家政服务");
        AppRunner.waitFor(() -> AppSteps.shows(services, "家电清洗"));
        AppSteps.tap(services, "家电清洗");
        Activity details = AppRunner.next(services);
        AppRunner.waitFor(() -> AppSteps.shows(details, "120.00"));
        assertTrue(AppSteps.shows(details, "元/台"));
        AppSteps.tap(details.findViewById(R.id.fbtn_link));
        Activity submit = AppRunner.next(details);
        AppRunner.waitFor(() -> AppSteps.shows(submit, "广东省深圳市南山区阳光花园一期A区1栋302室"));
        // the calendar's month is this month (it showed the month before); the wheels show the first
        // open hour (the service opens at 09:00) and 1台, which are booked as shown
        assertTrue(AppSteps.shows(submit, (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月"));
        assertTrue(AppSteps.shows(submit, "120.00元"));

        AppSteps.tap(submit.findViewById(R.id.btn_sub_order));
        AppSteps.waitForToast("请选择日期...");
        AppSteps.tap(submit, "今日");
        AppSteps.tap(submit.findViewById(R.id.btn_sub_order));
        AppRunner.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        Activity confirm = AppRunner.next(submit);
        AppRunner.waitFor(() -> AppSteps.shows(confirm, "合  计:120.00元"));
        AppSteps.tap(confirm.findViewById(R.id.fbtn_confirm));
        Activity pay = AppRunner.next(confirm);
        assertTrue(AppSteps.shows(pay, "120.00"));
        AppSteps.payAndComeBack(pay);

        JSONObject o = server.store.t("homemark_orders").get(1);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals("0|1|120.00|" + today + " 9:00|张伟", o.getString("o_type") + "|" + o.getString("cla_num") + "|" + o.getString("money") + "|"
                + o.getString("sub_all_time") + "|" + o.getString("add_username"));
    }
}
