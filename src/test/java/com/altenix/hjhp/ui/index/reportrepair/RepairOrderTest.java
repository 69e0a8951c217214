package com.altenix.hjhp.ui.index.reportrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSON;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;

/** 报事记录 (Mine): a finished repair rated once, and a repair bill that is paid only once the test marks it paid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RepairOrderTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A work order of 张伟's house, as the office left it. */
    private JSONObject workOrder(String json) {
        JSONObject o = JSON.parseObject("{\"user_id\":\"1\",\"room_id\":\"1\",\"project_id\":\"1\",\"full_name\":\"张伟\",\"voice_url\":\"\","
                + "\"voice_length\":\"\",\"img_url\":[]," + json.substring(1));
        synchronized (server.store) {
            server.store.t("work_orders").add(o);
        }
        return o;
    }

    /** The order's page, from Mine → 报事记录 → the tab → 查看详情. */
    private static Activity detail(Activity history, String tab, String content) throws Exception {
        AppSteps.tap(history, tab);
        AppRunner.waitFor(() -> AppRunner.texts(history).contains(content));
        AppSteps.tap(history, "查看详情");
        Activity detail = AppRunner.next(history);
        AppRunner.waitFor(() -> AppRunner.texts(detail).contains(content));
        return detail;
    }

    private static Activity history() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        Activity history = AppSteps.open(main, R.id.tv_report_and_repair);
        AppRunner.waitFor(() -> AppRunner.texts(history).contains("阳光花园一期A区1栋302室"));
        return history;
    }

    @Test
    public void aFinishedRepairIsRatedOnce() throws Exception {
        JSONObject order = workOrder("{\"wo_id\":\"1\",\"cat_name\":\"水电维修\",\"content\":\"厨房水龙头漏水\",\"wo_status\":\"2\",\"create_time\":\"2018-06-01 09:00:00\"}");
        Activity history = history();
        Activity detail = detail(history, "已完成", "厨房水龙头漏水");
        assertTrue(AppRunner.texts(detail).containsAll(Arrays.asList("No.1", "已完成", "水电维修", "张伟", "评价")));
        assertFalse(AppRunner.texts(detail).contains("去支付"));

        AppSteps.tap(detail.findViewById(R.id.tv_comment));
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingbar_service_score)).setRating(4);
        AppSteps.tap(rating.findViewById(R.id.fbtn_confirm));
        assertEquals("请选择满意程度", ShadowToast.getTextOfLatestToast());
        AppSteps.tap(rating.findViewById(R.id.radiobtn_2));
        AppSteps.tap(rating.findViewById(R.id.fbtn_confirm));
        AppSteps.waitForToast("评价成功");
        assertTrue(detail.isFinishing());
        JSONObject comment = order.getJSONObject("comment");
        assertEquals("4.0", comment.getString("service_score"));
        assertEquals("满意", comment.getString("satisfaction_level"));

        Activity again = detail(history, "已完成", "厨房水龙头漏水");
        assertFalse(AppRunner.texts(again).contains("评价"));
    }

    @Test
    public void aRepairBillStaysUnpaidUntilTheTestMarksItPaid() throws Exception {
        JSONObject order = workOrder("{\"wo_id\":\"2\",\"cat_name\":\"门窗维修\",\"content\":\"卧室窗户把手损坏\",\"wo_status\":\"4\",\"create_time\":\"2018-06-05 09:00:00\","
                + "\"bill_time\":\"2018-06-06 10:00:00\",\"orders_number\":\"WX201806060001\",\"pay_status\":\"1\","
                + "\"bill_detail\":[{\"detail_content\":\"窗户把手\",\"detail_price\":\"35.00\"},{\"detail_content\":\"上门人工费\",\"detail_price\":\"30.00\"}]}");
        Activity history = history();
        Activity detail = detail(history, "待支付", "卧室窗户把手损坏");
        assertTrue(AppRunner.texts(detail).containsAll(Arrays.asList("待支付", "去支付", "查看明细")));

        Activity confirm = AppSteps.open(detail, R.id.tv_pay);
        assertTrue(AppRunner.texts(confirm).containsAll(Arrays.asList("确认订单", "订单编号：WX201806060001", "出单时间：2018-06-06 10:00:00",
                "窗户把手：35.00元", "上门人工费：30.00元", "65.00元")));
        Activity option = AppSteps.open(confirm, R.id.fbtn_confirm);
        assertTrue(AppRunner.texts(option).contains("65.00"));
        AppSteps.payByUnionPay(option);
        AppSteps.waitForToast("支付失败");
        assertEquals("4", order.getString("wo_status"));

        synchronized (server.store) {
            order.put("pay_status", "2");
        }
        AppSteps.payByUnionPay(option);
        AppSteps.waitForToast("支付成功");
        assertTrue(option.isFinishing() && confirm.isFinishing() && detail.isFinishing());
        assertEquals("2", order.getString("wo_status"));
    }
}
