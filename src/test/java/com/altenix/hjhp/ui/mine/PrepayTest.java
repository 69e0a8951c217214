package com.altenix.hjhp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.bigkoo.pickerview.lib.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** 预付金 (Mine): the house's prepayment topped up by an order that stays unpaid until the test pays it, and its deductions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PrepayTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Mine → 预付金 → 张伟's house: the top-up screen showing the balance. */
    private static Activity topUp() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        Activity houses = AppSteps.open(main, R.id.tv_y_money);
        AppRunner.waitFor(() -> AppRunner.texts(houses).contains("小区：阳光花园一期A区1栋302室"));
        AppSteps.tap(houses, "小区：阳光花园一期A区1栋302室");
        Activity money = AppRunner.next(houses);
        AppRunner.waitFor(() -> AppRunner.texts(money).contains("300.00"));
        return money;
    }

    @Test
    public void aTopUpCountsOnlyOnceTheTestMarksItPaid() throws Exception {
        Activity money = topUp();
        AppSteps.tap(money.findViewById(R.id.tv_500));
        AppSteps.tap(money.findViewById(R.id.fbtn_add));
        AppRunner.waitFor(() -> shadowOf(money).peekNextStartedActivity() != null); // after the order is made
        Activity option = AppRunner.next(money);
        assertTrue(AppRunner.texts(option).contains("500.00"));
        JSONObject order = server.store.t("property_orders").get(0);
        assertEquals("500.00", order.getString("should_pay"));

        AppSteps.payByUnionPay(option);
        AppSteps.waitForToast("支付失败");
        synchronized (server.store) {
            order.put("pay_status", "2");
        }
        AppSteps.payByUnionPay(option);
        AppSteps.waitForToast("支付成功");
        assertTrue(option.isFinishing());
        AppSteps.back(option, money, false);
        AppRunner.waitFor(() -> AppRunner.texts(money).contains("800.00"));
        assertEquals("800.00", server.store.unit("1", "一期A区1栋302室").getString("prepay_amount"));
    }

    @Test
    public void aTopUpOfNoAmountOrOfALockedUnitIsRefused() throws Exception {
        Activity money = topUp();
        AppSteps.tap(money.findViewById(R.id.fbtn_add));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        AppSteps.type(money, R.id.et_money, "0");
        AppSteps.tap(money.findViewById(R.id.fbtn_add));
        AppSteps.waitForToast("请输入正确的充值金额");
        synchronized (server.store) {
            server.store.unit("1", "一期A区1栋302室").put("is_locked", "1");
        }
        AppSteps.type(money, R.id.et_money, "100");
        AppSteps.tap(money.findViewById(R.id.fbtn_add));
        AppSteps.waitForToast("单位被物业锁定不可缴费");
        assertTrue(server.store.t("property_orders").isEmpty());
    }

    @Test
    public void theDeductionsAreListedAndFilteredByMonth() throws Exception {
        Activity money = topUp();
        AppSteps.menu(money, R.id.meun_deduction);
        Activity deductions = AppRunner.next(money);
        AppRunner.waitFor(() -> AppRunner.texts(deductions).containsAll(Arrays.asList("阳光花园一期A区1栋302室",
                "2018-01-05", "YF201801050001", "292.80", "2017-12-05", "YF201712050001", "256.00")));

        AppSteps.tap(deductions.findViewById(R.id.tv_screen));
        AppSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_date_from));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = AppSteps.wheels();
        wheels.get(0).setCurrentItem(2018 - 1900);
        wheels.get(1).setCurrentItem(0);
        AppSteps.tap(picker.getWindow().getDecorView(), "确定");
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(AppSteps.find(filter.getWindow().getDecorView(), "2018-01", true) != null);
        AppSteps.tap(filter.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(() -> !AppRunner.texts(deductions).contains("YF201712050001"));
        assertTrue(AppRunner.texts(deductions).contains("YF201801050001"));
    }
}
