package com.altenix.hjhp.ui.rscenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** 租售中心: houses for sale and rent, details and viewing bookings, 求购/求租 and entrusts with photos. */
@RunWith(RobolectricTestRunner.class)
public class RentSaleCenterTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The 租售 tab of the main screen, with the 出售房 list loaded. */
    private static Activity center(Activity main) throws Exception {
        AppSteps.tap(main.findViewById(R.id.rb_center));
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("560万"));
        return main;
    }

    /** Picks an option of the filter popup that opened last. */
    private static void option(String text) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pick((GridView) w.getContentView().findViewById(R.id.grid_view), text);
    }

    /** Taps the item of a grid (of options or tags) showing text. */
    private static void pick(GridView grid, String text) {
        for (int i = 0; i < grid.getCount(); i++)
            if (text.equals(String.valueOf(grid.getItemAtPosition(i))) || AppSteps.find(grid.getChildAt(i), text, true) != null) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                AppRunner.idleFor(100);
                return;
            }
        throw new AssertionError("no " + text);
    }

    /** Opens the form's facing wheel and takes its shown choice. */
    private static void pickFacing(Activity form) throws Exception {
        AppSteps.tap(form.findViewById(R.id.linerly_aspect));
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_cancle) != null); // the facing wheel, not a loading dialog
        AppSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_cancle));
    }

    private static JSONObject last(List<JSONObject> rows) {
        return rows.get(rows.size() - 1);
    }

    @Test
    public void housesAreBrowsedByKindPriceAndSort() throws Exception {
        Activity main = center(AppSteps.home());
        assertFalse(AppRunner.texts(main).contains("4200元/月"));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).select();
        AppRunner.waitFor(() -> AppRunner.texts(main).containsAll(Arrays.asList("阳光花园精装两房出租", "4200元/月", "碧水湾单间")));
        assertFalse(AppRunner.texts(main).contains("560万"));

        AppSteps.tap(main, "买房");
        Activity buy = AppRunner.next(main);
        AppRunner.waitFor(() -> AppRunner.texts(buy).contains("滨江花城江景四房"));
        AppSteps.tap(buy, "价格");
        AppRunner.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        option("600万以上");
        AppRunner.waitFor(() -> !AppRunner.texts(buy).contains("阳光花园南北通透三房"));
        assertTrue(AppRunner.texts(buy).contains("780万"));
        AppSteps.tap(buy, "综合");
        AppRunner.waitFor(() -> AppRunner.texts(buy).contains("560万"));
        List<String> newest = AppRunner.texts(buy);
        assertTrue(newest.indexOf("560万") < newest.indexOf("780万"));
        AppSteps.tap(buy, "排序");
        option("总价从高到低");
        AppRunner.waitFor(() -> {
            List<String> texts = AppRunner.texts(buy);
            return texts.contains("560万") && texts.indexOf("780万") < texts.indexOf("560万");
        });
    }

    @Test
    public void aViewingIsBookedOnceAndNotOnOnesOwnHouse() throws Exception {
        Activity main = center(AppSteps.home());
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).select();
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("碧水湾单间"));
        AppSteps.tap(main, "碧水湾单间");
        Activity details = AppRunner.next(main);
        AppRunner.waitFor(() -> AppRunner.texts(details).contains("2300元/月"));
        assertTrue(AppRunner.texts(details).containsAll(Arrays.asList("45m²", "1室1厅1卫", "合租", "押一付一", "空调", "已有0人预约看房...")));

        Activity login = AppSteps.open(details, R.id.fbtn_link);
        AppSteps.logIn(login, "13800000001", "123456");
        AppSteps.back(login, details, false);
        AppSteps.tap(details.findViewById(R.id.fbtn_link));
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edit_name)).setText("张伟");
        ((EditText) form.findViewById(R.id.edit_phone)).setText("13800000001");
        form.findViewById(R.id.radiobtn_girl).performClick();
        AppSteps.tap(form.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(() -> AppRunner.texts(details).contains("联系TA"));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            JSONObject b = last(server.store.t("bookings"));
            assertEquals(Arrays.asList("3", "1", "2", "13800000001"),
                    Arrays.asList(b.getString("r_s_id"), b.getString("user_id"), b.getString("linksex"), b.getString("linktel")));
        }

        // my own house for rent (阳光花园精装两房出租 is 张伟's): the server refuses the booking
        details.finish();
        AppSteps.back(details, main, false);
        AppSteps.tap(main, "阳光花园精装两房出租");
        Activity own = AppRunner.next(main);
        AppRunner.waitFor(() -> AppRunner.texts(own).contains("4200元/月"));
        AppSteps.tap(own.findViewById(R.id.fbtn_link));
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.edit_name)).setText("张伟");
        ((EditText) again.findViewById(R.id.edit_phone)).setText("13800000001");
        AppSteps.tap(again.findViewById(R.id.fbtn_confirm));
        AppSteps.waitForToast("不能预约自己的房源");
        synchronized (server.store) {
            assertTrue(server.store.where("bookings", "r_s_id", "2").isEmpty());
        }
    }

    @Test
    public void aPurchaseRequestNeedsLoginThenIsStored() throws Exception {
        Activity main = center(AppSteps.home());
        AppSteps.tap(main, "买房");
        Activity buy = AppRunner.next(main);
        AppRunner.waitFor(() -> AppRunner.texts(buy).contains("滨江花城江景四房"));
        AppSteps.tap(buy, "发布房源");
        Activity form = AppRunner.next(buy);
        Activity projects = AppSteps.open(form, R.id.linerly_community);
        AppRunner.waitFor(() -> AppRunner.texts(projects).contains("翠湖苑"));
        AppSteps.tap(projects, "翠湖苑");
        AppSteps.back(projects, form, true);
        AppSteps.type(form, R.id.edit_room_num, "2");
        AppSteps.type(form, R.id.edit_hall_num, "1");
        AppSteps.type(form, R.id.edit_toilet_num, "1");
        AppSteps.type(form, R.id.edit_area, "80");
        AppSteps.type(form, R.id.edit_price, "200");
        AppSteps.type(form, R.id.edit_floor, "低层");
        AppSteps.type(form, R.id.edit_demand_desc, "想买翠湖苑两房");
        AppSteps.type(form, R.id.edit_linkname, "张伟");
        AppSteps.type(form, R.id.edit_linktel, "13800000001");
        pickFacing(form);
        assertTrue(AppSteps.shows(form, "东"));

        // the form checks no login: the server refuses a guest
        AppSteps.tap(form.findViewById(R.id.fbtn_confirm));
        AppSteps.waitForToast("请先登录");
        assertFalse(form.isFinishing());

        AppSteps.logIn(AppSteps.loginScreen(main), "13800000001", "123456");
        AppSteps.tap(form.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            JSONObject d = last(server.store.t("demands"));
            assertEquals(Arrays.asList("sell_asker", "1", "4", "200", "低层", "东", "想买翠湖苑两房"), Arrays.asList(d.getString("type"),
                    d.getString("user_id"), d.getString("project_id"), d.getString("price"), d.getString("floor"), d.getString("face"), d.getString("demand_desc")));
        }
    }

    @Test
    public void aRentRequestIsStored() throws Exception {
        Activity main = AppSteps.openMine("13800000002");
        center(main);
        AppSteps.tap(main, "租房");
        Activity rent = AppRunner.next(main);
        AppRunner.waitFor(() -> AppRunner.texts(rent).contains("碧水湾单间"));
        AppSteps.tap(rent, "发布房源");
        Activity form = AppRunner.next(rent);
        assertTrue(form instanceof RentHouseAty);
        AppRunner.waitFor(() -> AppRunner.texts(form).contains("合租"));
        Activity projects = AppSteps.open(form, R.id.linerly_community);
        AppRunner.waitFor(() -> AppRunner.texts(projects).contains("碧水湾"));
        AppSteps.tap(projects, "碧水湾");
        AppSteps.back(projects, form, true);
        AppSteps.type(form, R.id.edit_room_num, "1");
        AppSteps.type(form, R.id.edit_hall_num, "1");
        AppSteps.type(form, R.id.edit_toilet_num, "1");
        AppSteps.type(form, R.id.edit_area, "40");
        AppSteps.type(form, R.id.edit_rent, "2000");
        AppSteps.type(form, R.id.edit_house_desc, "求碧水湾单间");
        AppSteps.type(form, R.id.edit_linkname, "王芳");
        AppSteps.type(form, R.id.edit_linktel, "13800000002");
        pick((GridView) form.findViewById(R.id.grid_view_1), "合租");
        AppSteps.tap(form.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            JSONObject d = last(server.store.t("demands"));
            assertEquals(Arrays.asList("rent_asker", "2", "2", "2000", "合租", "40", "求碧水湾单间"), Arrays.asList(d.getString("type"),
                    d.getString("user_id"), d.getString("project_id"), d.getString("rent"), d.getString("r_type"), d.getString("area"), d.getString("demand_desc")));
        }
    }

    /** 委托出售 (委托出租 takes the same photo path): refused without a photo, then stored with one from the gallery. */
    @Test
    public void anEntrustNeedsAPhotoAndUploadsTheChosenOne() throws Exception {
        Activity more = HomeSteps.open(AppSteps.home(), "更多", 1);
        AppRunner.waitFor(() -> AppRunner.texts(more).contains("委托出售"));
        AppSteps.tap(more, "委托出售");
        Activity sell = AppRunner.next(more);
        assertTrue(sell instanceof EntrustSellAty);
        Activity projects = AppSteps.open(sell, R.id.linerly_community);
        AppRunner.waitFor(() -> AppRunner.texts(projects).contains("碧水湾"));
        AppSteps.tap(projects, "碧水湾");
        AppSteps.back(projects, sell, true);
        AppSteps.type(sell, R.id.edit_house_title, "碧水湾小两房");
        AppSteps.type(sell, R.id.edit_room_num, "2");
        AppSteps.type(sell, R.id.edit_hall_num, "1");
        AppSteps.type(sell, R.id.edit_toilet_num, "1");
        AppSteps.type(sell, R.id.edit_area, "66");
        AppSteps.type(sell, R.id.edit_price, "300");
        AppSteps.type(sell, R.id.edit_floor, "3/6");
        AppSteps.type(sell, R.id.edit_house_desc, "南向采光好");
        AppSteps.type(sell, R.id.edit_linkname, "张伟");
        AppSteps.type(sell, R.id.edit_linktel, "13800000001");
        pickFacing(sell);

        AppSteps.tap(sell.findViewById(R.id.fbtn_confirm));
        assertEquals("请选择房屋图片", ShadowToast.getTextOfLatestToast());
        int houses = server.store.where("houses", "type", "1").size();

        File photo = File.createTempFile("house", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6, (byte) 0xFF, (byte) 0xD9});
        AppSteps.tap(sell, "+");
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(sell).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(sell).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRunner.idleFor(100);
        AppSteps.tap(sell.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(sell::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertEquals(houses + 1, server.store.where("houses", "type", "1").size());
            JSONObject h = last(server.store.t("houses"));
            assertEquals(Arrays.asList("1", "1", "2", "碧水湾小两房", "300", "东"), Arrays.asList(h.getString("type"),
                    h.getString("user_id"), h.getString("project_id"), h.getString("house_title"), h.getString("price"), h.getString("face")));
            assertEquals(1, h.getJSONArray("house_img").size());
        }
        byte[] uploaded = new java.net.URL(server.url() + last(server.store.t("houses")).getJSONArray("house_img").getString(0)).openStream().readAllBytes();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded);
    }

    /** Mine → 订单管理 → 委托预约 → 求租 → 编辑: RentHouseAty opens filled and saves under the same r_s_id. */
    @Test
    public void aRentRequestIsEditedFromMyEntrusts() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        AppSteps.tap(main, "订单管理");
        Activity manager = AppRunner.next(main);
        AppSteps.tap(manager, "委托预约");
        Activity rental = AppRunner.next(manager);
        AppRunner.waitFor(() -> AppSteps.shows(rental, "暂无数据")); // 求购 loaded first
        AppSteps.tap(rental, "求租");
        AppRunner.waitFor(() -> AppSteps.shows(rental, "想在碧水湾租一套两房，近期入住。"));
        AppSteps.tap(rental, "编辑");
        AppSteps.dialog("编辑");
        Activity form = AppRunner.next(rental);
        assertTrue(form instanceof RentHouseAty);
        AppRunner.waitFor(() -> AppRunner.texts(form).contains("想在碧水湾租一套两房，近期入住。"));
        assertTrue(AppRunner.texts(form).containsAll(Arrays.asList("碧水湾", "70", "3000", "张伟", "13800000001")));
        int demands = server.store.t("demands").size();
        AppSteps.type(form, R.id.edit_rent, "3500");
        AppSteps.tap(form.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertEquals(demands, server.store.t("demands").size());
            JSONObject d = server.store.find("demands", "r_s_id", "5");
            assertEquals(Arrays.asList("rent_asker", "3500", "整租", "2"),
                    Arrays.asList(d.getString("type"), d.getString("rent"), d.getString("r_type"), d.getString("project_id")));
        }
    }
}
