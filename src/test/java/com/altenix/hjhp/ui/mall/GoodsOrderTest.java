package com.altenix.hjhp.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.altenix.hjhp.AppSteps.tap;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.mine.order.MallOrderAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** A goods item's comments, the cart, and checking out (cart or buy-now) to the payment chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough to lay out every row
public class GoodsOrderTest {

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
    public void theDetailsShowTheNewestCommentAndMoreListsThemAll() throws Exception {
        Activity details = rice(false);
        assertTrue(AppRunner.texts(details).containsAll(Arrays.asList("好评率50%", "张伟", "包装有点破损。")));
        tap(details.findViewById(R.id.tv_more));
        Activity comments = AppRunner.next(details);
        AppRunner.waitFor(() -> AppRunner.texts(comments).contains("米很香，送货也快。"));
        List<String> texts = AppRunner.texts(comments);
        assertTrue(texts.indexOf("包装有点破损。") < texts.indexOf("米很香，送货也快。"));
        assertTrue(texts.containsAll(Arrays.asList("王芳", "2018-05-20 18:00:00")));
    }

    /** Logged out, adding asks for the login; then 2 × 5kg rice go into the cart, out of it into an order, paid only once marked. */
    @Test
    public void goodsAddedToTheCartAreCheckedOutIntoAnOrderPaidOnlyOnceMarked() throws Exception {
        Activity details = rice(false);
        tap(details.findViewById(R.id.tv_add_shoppingcart));
        tap(dialog().findViewById(R.id.fbtn_determine));
        Activity login = AppRunner.next(details);
        AppSteps.logIn(login, "13800000001", "123456");
        AppSteps.back(login, details, false);
        tap(details.findViewById(R.id.tv_add_shoppingcart));
        tap(dialog(), "+");
        tap(dialog().findViewById(R.id.fbtn_determine));
        AppSteps.waitForToast("加入成功");

        tap(details.findViewById(R.id.imgv_shopping_cart));
        Activity cart = AppRunner.next(details);
        AppRunner.waitFor(() -> AppRunner.texts(cart).contains("东北长粒香大米"));
        tap(cart.findViewById(R.id.fbtn_Settlement));
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        tap(cart.findViewById(R.id.imgv_choose));
        assertTrue(AppRunner.texts(cart).containsAll(Arrays.asList("邻家便利店", "5kg", "2", "￥99.80")));
        tap(cart.findViewById(R.id.fbtn_Settlement));

        Activity order = AppRunner.next(cart);
        AppRunner.waitFor(() -> AppRunner.texts(order).contains("数量x2"));
        tap(order.findViewById(R.id.tv_buynow));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        newAddress(order);
        tap(order.findViewById(R.id.tv_buynow));
        AppRunner.waitFor(order::isFinishing);

        JSONObject made = server.store.t("mall_orders").get(2);
        assertEquals(Arrays.asList("1", "1", "99.80", "0.00", "99.80", "张伟", "南山区"), Arrays.asList(made.getString("s_o_status"), made.getString("shop_id"),
                made.getString("s_o_amount"), made.getString("s_o_postage"), made.getString("should_pay"), made.getString("username"), made.getString("area")));
        assertEquals("2", made.getJSONArray("goods").getJSONObject(0).getString("buy_num"));
        assertEquals(0, server.store.t("carts").size());

        Activity pay = AppRunner.next(order);
        assertTrue(AppRunner.texts(pay).contains("99.80"));
        AppSteps.payByUnionPay(pay);
        AppSteps.waitForToast("支付失败");
        made.put("s_o_status", "2"); // paid, as only the bank (here the test) can say
        AppSteps.payByUnionPay(pay);
        AppSteps.waitForToast("支付成功");
        assertEquals(MallOrderAty.class, AppRunner.next(pay).getClass());
    }

    /** In the cart a count changes on the server too, and the chosen rows are deleted in edit mode. */
    @Test
    public void theCartChangesACountAndDeletesTheChosenRows() throws Exception {
        carted("1", "1");
        carted("3", "1");
        Activity cart = cart();
        View rice = AppSteps.row(cart.findViewById(R.id.recyclerView), "东北长粒香大米");
        tap(rice, "+");
        AppRunner.waitFor(() -> "2".equals(server.store.t("carts").get(0).getString("buy_num")));
        tap(rice.findViewById(R.id.imgv_choose));
        assertTrue(AppRunner.texts(cart).contains("￥99.80"));

        AppSteps.menu(cart, R.id.menu_cart_edit);
        tap(cart.findViewById(R.id.fbtn_delete));
        AppSteps.waitForToast("删除成功");
        AppRunner.idleFor(200); // the cart reloads a moment after the message
        AppRunner.waitFor(() -> !AppRunner.texts(cart).contains("东北长粒香大米"));
        assertTrue(AppRunner.texts(cart).contains("压榨花生油"));
        assertEquals(1, server.store.t("carts").size());
    }

    /** Two shops' goods in one checkout: one order each under one payment number, the fruit shop's postage added. */
    @Test
    public void aCheckoutOfTwoShopsMakesAnOrderEachUnderOnePayment() throws Exception {
        carted("1", "2");
        carted("4", "1");
        Activity cart = cart();
        tap(AppSteps.row(cart.findViewById(R.id.recyclerView), "东北长粒香大米").findViewById(R.id.imgv_choose));
        tap(AppSteps.row(cart.findViewById(R.id.recyclerView), "烟台红富士苹果").findViewById(R.id.imgv_choose));
        tap(cart.findViewById(R.id.fbtn_Settlement));
        Activity order = AppRunner.next(cart);
        AppRunner.waitFor(() -> AppRunner.texts(order).contains("鲜果坊"));
        assertTrue(AppRunner.texts(order).containsAll(Arrays.asList("张伟", "￥129.70", "￥5.00", "￥134.70")));
        tap(order.findViewById(R.id.tv_buynow));
        AppRunner.waitFor(order::isFinishing);

        List<JSONObject> made = server.store.t("mall_orders").subList(2, 4);
        assertEquals(made.get(0).getString("orders_number"), made.get(1).getString("orders_number"));
        assertEquals(Arrays.asList("99.80", "34.90"), Arrays.asList(made.get(0).getString("should_pay"), made.get(1).getString("should_pay")));
        assertTrue(AppRunner.texts(AppRunner.next(order)).contains("134.70"));
    }

    /** Buying more than is left (the stock fell after the page loaded) shows the server's reason and closes. */
    @Test
    public void buyingMoreThanIsLeftShowsTheReason() throws Exception {
        Activity details = rice(true);
        server.store.find("goods", "goods_id", "1").getJSONArray("specs").getJSONObject(0).put("spec_left_num", 1);
        tap(details.findViewById(R.id.tv_buy));
        tap(dialog(), "+");
        tap(dialog().findViewById(R.id.fbtn_determine));
        Activity order = AppRunner.next(details);
        AppSteps.waitForToast("库存不足，仅剩1件");
        AppRunner.idleFor(500);
        assertTrue(order.isFinishing());
    }

    /** Goods without a spec: adding to the cart, on the page and on its comments, asks for a spec. */
    @Test
    public void goodsWithoutASpecAskForOneOnThePageAndItsComments() throws Exception {
        server.store.find("goods", "goods_id", "1").put("specs", new JSONArray());
        Activity details = rice(true);
        tap(details.findViewById(R.id.tv_add_shoppingcart));
        tap(dialog().findViewById(R.id.fbtn_determine));
        AppSteps.waitForToast("请选择产品规格");
        ShadowToast.reset();
        tap(details.findViewById(R.id.tv_more));
        Activity comments = AppRunner.next(details);
        AppRunner.waitFor(() -> AppRunner.texts(comments).contains("米很香，送货也快。"));
        tap(comments.findViewById(R.id.tv_add_shoppingcart));
        tap(dialog().findViewById(R.id.fbtn_determine));
        AppSteps.waitForToast("请选择产品规格");
    }

    /** The page of 东北长粒香大米, found by the home search (商品, 大米); logged in first on the Mine tab when asked. */
    private static Activity rice(boolean loggedIn) throws Exception {
        Activity main = AppSteps.home();
        if (loggedIn) AppSteps.logIn(AppSteps.loginScreen(main), "13800000001", "123456");
        Activity search = AppSteps.open(main, R.id.imgv_search);
        AppRunner.waitFor(() -> popup() != null);
        tap(popup(), "商品");
        AppSteps.type(search, R.id.et_search, "大米");
        Activity list = AppSteps.open(search, R.id.tv_search);
        AppRunner.waitFor(() -> AppSteps.shows(list, "东北长粒香大米"));
        AppSteps.tap(list, "东北长粒香大米");
        Activity details = AppRunner.next(list);
        AppRunner.waitFor(() -> AppSteps.shows(details, "326人购买"));
        return details;
    }

    /** A row the user put in the cart before (spec, count). */
    private void carted(String spec, String num) {
        JSONObject c = new JSONObject(true);
        c.put("cart_id", server.store.id());
        c.put("user_id", "1");
        c.put("spec_id", spec);
        c.put("buy_num", num);
        c.put("create_time", "2018-06-0" + (9 - server.store.t("carts").size()) + " 10:00:00");
        server.store.t("carts").add(c);
    }

    /** The cart, opened from a goods page when logged in, the user having a default address. */
    private Activity cart() throws Exception {
        AppRunner.defaultAddress(server);
        Activity cart = AppSteps.open(rice(true), R.id.imgv_shopping_cart);
        AppRunner.waitFor(() -> AppSteps.shows(cart, "东北长粒香大米"));
        return cart;
    }

    private static View popup() {
        PopupWindow p = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null ? null : p.getContentView();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Adds an address on the address list that the checkout opens, and picks it. */
    private static void newAddress(Activity order) throws Exception {
        Activity list = AppSteps.open(order, R.id.tv_option_address);
        AppRunner.waitFor(() -> AppSteps.shows(list, "暂无收货地址"));
        Activity add = AppSteps.open(list, R.id.ll_add);
        int[] ids = {R.id.et_name, R.id.et_phone, R.id.et_province, R.id.et_city, R.id.et_area, R.id.et_address};
        String[] values = {"张伟", "13800000001", "广东省", "深圳市", "南山区", "阳光花园一期A区1栋302室"};
        for (int i = 0; i < ids.length; i++) AppSteps.type(add, ids[i], values[i]);
        AppSteps.menu(add, R.id.menu_submit);
        AppRunner.waitFor(add::isFinishing);
        AppSteps.back(add, list, false);
        ListView rows = list.findViewById(R.id.listview);
        AppRunner.waitFor(() -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0).findViewById(R.id.ll_content));
        AppSteps.back(list, order, true);
        AppRunner.waitFor(() -> AppSteps.shows(order, "广东省深圳市南山区阳光花园一期A区1栋302室"));
    }
}
