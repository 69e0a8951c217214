package com.altenix.hjhp.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.index.HomeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** 生活商品 (code 99): goods by category, buying one (stays unpaid), and 其他订单 in Mine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LifeGoodsTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The home page's 更多 (logging in on the way), then a service of 更多服务. */
    static Activity service(String name) throws Exception {
        Activity more = HomeSteps.moreServices();
        AppSteps.tap(more, name);
        return AppRunner.next(more);
    }

    @Test
    public void browseByCategoryThenBuyTwoOfASpecAndPayStaysUnpaid() throws Exception {
        Activity list = service("生活商品");
        AppRunner.waitFor(() -> AppSteps.shows(list, "天然山泉水 18.9L"));
        AppSteps.tap(list, "洗衣");
        AppRunner.waitFor(() -> AppSteps.shows(list, "衣物干洗"));
        assertFalse(AppSteps.shows(list, "天然山泉水 18.9L"));
        AppSteps.tap(list, "桶装水");
        AppSteps.tap(list, "天然山泉水 18.9L");
        Activity goods = AppRunner.next(list);
        AppRunner.waitFor(() -> AppSteps.shows(goods, "86人购买"));
        assertTrue(AppSteps.shows(goods, "￥18.00"));

        AppSteps.tap(goods.findViewById(R.id.fbtn_link));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppSteps.tap(sheet, "5桶");
        View num = sheet.findViewById(R.id.tv_select_num);
        AppSteps.tap(((ViewGroup) num.getParent()).getChildAt(((ViewGroup) num.getParent()).indexOfChild(num) + 1));
        AppSteps.tap(sheet.findViewById(R.id.fbtn_determine));
        AppRunner.waitFor(() -> shadowOf(goods).peekNextStartedActivity() != null);
        Activity confirm = AppRunner.next(goods);
        assertTrue(AppRunner.texts(confirm).containsAll(java.util.Arrays.asList("天然山泉水 18.9L5桶", "￥85.00", "x2", "￥170.00", "13800000001")));

        AppSteps.type(confirm, R.id.et_remarks, "放门口");
        AppSteps.tap(confirm.findViewById(R.id.fbtn_pay));
        AppRunner.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity pay = AppRunner.next(confirm);
        assertTrue(AppSteps.shows(pay, "170.00"));
        AppSteps.payAndComeBack(pay);
        JSONObject order = server.store.t("life_orders").get(0);
        assertEquals("0|170.00|2|放门口", order.getString("pay_status") + "|" + order.getString("money") + "|"
                + order.getString("goods_num") + "|" + order.getString("user_item"));
    }

    /** A goods item without a spec: 购买 then 确定 asks for a spec. */
    @Test
    public void goodsWithoutASpecAskForOneOnBuying() throws Exception {
        server.store.find("life_goods", "id", "1").put("spec", new JSONArray());
        Activity list = service("生活商品");
        AppRunner.waitFor(() -> AppSteps.shows(list, "天然山泉水 18.9L"));
        AppSteps.tap(list, "天然山泉水 18.9L");
        Activity goods = AppRunner.next(list);
        AppRunner.waitFor(() -> AppSteps.shows(goods, "86人购买"));
        AppSteps.tap(goods.findViewById(R.id.fbtn_link));
        AppSteps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.fbtn_determine));
        AppSteps.waitForToast("请选择规格");
        assertTrue(server.store.t("life_orders").isEmpty());
    }

    @Test
    public void otherOrdersCloseAnUnpaidOneShowAPaidOneAndRefuseClosingOnePaidMeanwhile() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        synchronized (server.store) {
            order("G1", "1", "2018-06-01 10:00:00");
            order("G2", "0", "2018-06-02 10:00:00");
            order("G3", "0", "2018-06-03 10:00:00");
        }
        Activity list = AppSteps.open(AppSteps.open(main, R.id.tv_order_manager), R.id.tv_other_order);
        AppRunner.waitFor(() -> AppSteps.shows(list, "已支付"));
        ViewGroup rows = list.findViewById(R.id.recycler_view);
        assertEquals(3, rows.getChildCount());

        AppSteps.tap(rows.getChildAt(0).findViewById(R.id.tv_left)); // G3, 关闭订单
        AppSteps.dialog("是");
        AppSteps.waitForToast("删除成功");
        AppRunner.waitFor(() -> rows.getChildCount() == 2);
        assertEquals(1, ((RecyclerView) rows).getItemDecorationCount());
        assertEquals(null, server.store.find("life_orders", "orders_number", "G3"));

        synchronized (server.store) {
            server.store.find("life_orders", "orders_number", "G2").put("pay_status", "1");
        }
        AppSteps.tap(rows.getChildAt(0).findViewById(R.id.tv_left)); // G2, still 待支付 on the screen
        AppSteps.dialog("是");
        AppSteps.waitForToast("该订单已支付，不能关闭");

        AppSteps.tap(rows.getChildAt(1).findViewById(R.id.tv_right)); // G1, 查看详情
        Activity details = AppRunner.next(list);
        AppRunner.waitFor(() -> AppSteps.shows(details, "G1"));
        assertTrue(AppRunner.texts(details).containsAll(java.util.Arrays.asList("已支付", "天然山泉水 18.9L", "￥18.00", "2018-06-01 10:00:00")));
    }

    private void order(String number, String paid, String time) {
        JSONObject o = new JSONObject(true);
        o.put("orders_number", number);
        o.put("user_id", "1");
        o.put("goods_name", "天然山泉水 18.9L");
        o.put("goods_img", "/img/life_water.png");
        o.put("s_name", "1桶");
        o.put("goods_num", "1");
        o.put("money", "18.00");
        o.put("pay_status", paid);
        o.put("create_time", time);
        server.store.t("life_orders").add(o);
    }
}
