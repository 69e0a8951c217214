package com.altenix.hjhp.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.index.property.DeductionAty;
import com.altenix.hjhp.ui.index.property.FeeHistoryAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** 物业缴费 (home code 2): the house's bills, the order that pays them, and the paid bills (缴费记录). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PropertyTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity bills() throws Exception {
        Activity pay = HomeSteps.open(AppSteps.home(), "物业缴费");
        AppRunner.waitFor(() -> AppRunner.texts(pay).contains("2018-05"));
        return pay;
    }

    private JSONObject bill(String id) {
        return server.store.find("bills", "b_id", id);
    }

    @Test
    public void theUnpaidBillsArePaidByAnOrderThatStaysUnpaid() throws Exception {
        Activity pay = bills();
        assertTrue(AppRunner.texts(pay).containsAll(Arrays.asList("阳光花园一期A区1栋302室",
                "2018-04", "待缴金额：¥294.50", "违约金：¥12.80", "2018-05", "待缴金额：¥312.20")));
        AppSteps.tap(pay, "全选");
        assertTrue(AppRunner.texts(pay).contains("¥619.50"));

        AppSteps.tap(pay.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity option = AppRunner.next(pay);
        assertTrue(AppRunner.texts(option).contains("619.50"));
        AppSteps.tap(option.findViewById(R.id.ll_pay_yl));
        AppSteps.tap(option.findViewById(R.id.tv_pay));
        Activity web = AppRunner.next(option);
        JSONObject order = server.store.t("property_orders").get(0);
        assertEquals("https://payment.example:8000/hwlwx/yl/pay.php?orders_number=" + order.getString("orders_number"),
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.finish();
        AppSteps.back(web, option, false);
        AppSteps.waitForToast("支付失败");
        assertEquals("619.50", order.getString("should_pay"));
        assertEquals("1", order.getString("pay_status"));
        assertEquals("0", bill("1").getString("pay_status"));
        assertEquals("0", bill("2").getString("pay_status"));
    }

    @Test
    public void theReceiptsOfPaidBillsAreListed() throws Exception {
        Activity pay = bills();
        AppSteps.menu(pay, R.id.menu_fee_history);
        Activity history = AppRunner.next(pay);
        AppRunner.waitFor(() -> AppRunner.texts(history).contains("订单编号：WY201803280001"));
        List<String> texts = AppRunner.texts(history);
        assertTrue(texts.containsAll(Arrays.asList("小区地址：阳光花园一期A区1栋302室", "业主姓名：张伟",
                "费用期间：2018-02,2018-03", "收款金额：581.50", "支付方式：微信支付", "缴费日期：2018-03-28")));
        assertEquals(1, texts.stream().filter(t -> t.startsWith("订单编号：")).count());
    }

    @Test
    public void aBillPaidMeanwhileIsRefusedWithTheServersReason() throws Exception {
        Activity pay = bills();
        synchronized (server.store) {
            bill("2").put("pay_status", "1");
        }
        AppSteps.tap(pay, "全选");
        AppSteps.tap(pay.findViewById(R.id.fbtn_confirm));
        AppSteps.waitForToast("账单已缴或不存在");
        assertTrue(server.store.t("property_orders").isEmpty());
    }

    @Test
    public void oneBillWithoutItsLateFeeIsPaidOnceTheTestMarksTheOrderPaid() throws Exception {
        Activity pay = bills();
        AppSteps.tap(pay.findViewById(R.id.fbtn_confirm));
        assertEquals("请先选择缴费项目", ShadowToast.getTextOfLatestToast());

        AppSteps.tap(AppSteps.row(pay.findViewById(R.id.recyclerView), "2018-04").findViewById(R.id.imgv_choose));
        assertTrue(AppRunner.texts(pay).contains("¥307.30"));
        AppSteps.tap(AppSteps.row(pay.findViewById(R.id.recyclerView), "2018-04").findViewById(R.id.imgv_latefee_choose));
        assertTrue(AppRunner.texts(pay).contains("¥294.50"));
        AppSteps.tap(pay.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity option = AppRunner.next(pay);
        assertTrue(AppRunner.texts(option).contains("294.50"));

        JSONObject order = server.store.t("property_orders").get(0);
        synchronized (server.store) {
            order.put("pay_status", "2");
        }
        AppSteps.payByUnionPay(option);
        AppSteps.waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        Activity history = AppRunner.next(option);
        assertTrue(history instanceof FeeHistoryAty);
        AppRunner.waitFor(() -> AppRunner.texts(history).contains("订单编号：" + order.getString("orders_number")));
        assertTrue(AppRunner.texts(history).containsAll(Arrays.asList("费用期间：2018-04", "收款金额：294.50")));
        assertEquals("0", bill("1").getString("pay_latefee"));
        assertEquals("0", bill("2").getString("pay_status"));
    }

    /** Bills chosen, then the house picked again: its bills come back with none chosen and a total of ¥0.00. */
    @Test
    public void aHousePickedAgainShowsItsBillsWithNoneChosen() throws Exception {
        Activity pay = bills();
        AppSteps.tap(pay, "全选");
        assertTrue(AppRunner.texts(pay).contains("¥619.50"));
        AppSteps.tap(pay, "阳光花园一期A区1栋302室");
        Activity houses = AppRunner.next(pay);
        AppRunner.waitFor(() -> houses.findViewById(R.id.llContent) != null);
        AppSteps.tap(houses.findViewById(R.id.llContent));
        AppSteps.back(houses, pay, true);
        AppRunner.waitFor(() -> AppRunner.texts(pay).contains("¥0.00"));
        assertFalse(((CheckBox) pay.findViewById(R.id.cbox_allchoose)).isChecked());
    }

    /** Without a default house, 预存款 opens with none: adding money does nothing, and its 抵扣记录 opens too. */
    @Test
    public void withoutAHouseThePrepaymentAndItsDeductionsOpenWithNone() throws Exception {
        synchronized (server.store) {
            server.store.find("user_rooms", "id", "1").put("is_default", "0");
        }
        Activity pay = HomeSteps.open(AppSteps.home(), "物业缴费");
        AppRunner.waitFor(() -> AppRunner.texts(pay).contains("未绑定房屋，点击绑定"));
        Activity money = AppSteps.open(pay, R.id.linerly_prestore);
        AppSteps.type(money, R.id.et_money, "100");
        AppSteps.tap(money.findViewById(R.id.fbtn_add));
        assertNull(shadowOf(money).peekNextStartedActivity());
        AppSteps.menu(money, R.id.meun_deduction);
        assertTrue(AppRunner.next(money) instanceof DeductionAty);
    }
}
