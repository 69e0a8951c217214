package com.altenix.hjhp.ui.mine.bindingcommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Job 59: my houses (set the default, delete). */
@RunWith(RobolectricTestRunner.class)
public class CommunityBindingAtyTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Adds a binding of user 1 to the room at the address, with the given type and status. */
    private void bind(String address, String type, String status) {
        synchronized (server.store) {
            JSONObject o = new JSONObject();
            o.put("id", server.store.id());
            o.put("user_id", "1");
            o.put("project_id", "1");
            o.put("unit_id", server.store.unit("1", address).getString("unit_id"));
            o.put("unit_address", address);
            o.put("username", "张伟");
            o.put("phone", "13800000001");
            o.put("apliy_type", type);
            o.put("status", status);
            o.put("is_default", "0");
            server.store.t("user_rooms").add(o);
        }
    }

    /** User 1's stored bindings as "address:is_default". */
    private List<String> bindings() {
        List<String> out = new ArrayList<>();
        synchronized (server.store) {
            for (JSONObject o : server.store.where("user_rooms", "user_id", "1"))
                out.add(o.getString("unit_address") + ":" + o.getString("is_default"));
        }
        return out;
    }

    private static Activity openHouses(String... shown) throws Exception {
        Activity houses = AppSteps.open(AppSteps.openMine("13800000001"), R.id.tv_community_binding);
        AppRunner.waitFor(() -> AppRunner.texts(houses).containsAll(List.of(shown)));
        return houses;
    }

    private static View row(Activity houses, String address) {
        return AppSteps.row(houses.findViewById(R.id.recycler_view), "小区：阳光花园" + address);
    }

    private static boolean isDefault(Activity houses, String address) {
        return row(houses, address).findViewById(R.id.imgv_default).getVisibility() == View.VISIBLE;
    }

    @Test
    public void setTheDefaultHouseThenDeleteTheOldOne() throws Exception {
        bind("二期C区5栋1003室", "1", "1");
        Activity houses = openHouses("小区：阳光花园一期A区1栋302室", "小区：阳光花园二期C区5栋1003室");
        assertEquals(List.of(true, false), List.of(isDefault(houses, "一期A区1栋302室"), isDefault(houses, "二期C区5栋1003室")));

        AppSteps.tap(row(houses, "二期C区5栋1003室").findViewById(R.id.tv_defulte));
        AppRunner.waitFor(() -> isDefault(houses, "二期C区5栋1003室") && !isDefault(houses, "一期A区1栋302室"));
        assertEquals(List.of("一期A区1栋302室:0", "二期C区5栋1003室:1"), bindings());

        AppSteps.tap(row(houses, "一期A区1栋302室").findViewById(R.id.tv_delete));
        AppSteps.dialog("确定");
        AppSteps.waitForToast("删除成功");
        assertFalse(AppRunner.texts(houses).contains("小区：阳光花园一期A区1栋302室"));
        assertEquals(List.of("二期C区5栋1003室:1"), bindings());
    }

    @Test
    public void aHouseStillUnderReviewCannotBeTheDefault() throws Exception {
        bind("一期A区2栋101室", "3", "0");
        Activity houses = openHouses("张伟(租户·待审核)");
        AppSteps.tap(row(houses, "一期A区2栋101室").findViewById(R.id.tv_defulte));
        AppSteps.waitForToast("该房屋尚未通过审核");
        assertEquals(List.of("一期A区1栋302室:1", "一期A区2栋101室:0"), bindings());
    }
}
