package com.altenix.hjhp.ui.mine.bindingcommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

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

/** Job 61: the owner's household members (approve or refuse applicants, remove a member). */
@RunWith(RobolectricTestRunner.class)
public class HouseMemberAtyTest {

    private Backend server;
    private String unitId;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
        // two applications for the owner's room 302: 王芳 as family, 李强 (a new user) as tenant
        synchronized (server.store) {
            JSONObject user = (JSONObject) server.store.find("users", "id", "2").clone();
            user.put("id", "3");
            user.put("username", "13800000003");
            user.put("nickname", "李强");
            server.store.t("users").add(user);
            unitId = server.store.find("user_rooms", "id", "1").getString("unit_id");
            apply("2", "王芳", "2");
            apply("3", "李强", "3");
        }
    }

    private void apply(String userId, String name, String type) {
        JSONObject o = new JSONObject();
        o.put("id", server.store.id());
        o.put("user_id", userId);
        o.put("project_id", "1");
        o.put("unit_id", unitId);
        o.put("unit_address", "一期A区1栋302室");
        o.put("username", name);
        o.put("phone", "1380000000" + userId);
        o.put("apliy_type", type);
        o.put("status", "0");
        o.put("is_default", "0");
        server.store.t("user_rooms").add(o);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The stored bindings of room 302 as "name:type:status". */
    private List<String> room() {
        List<String> out = new ArrayList<>();
        synchronized (server.store) {
            for (JSONObject o : server.store.where("user_rooms", "unit_id", unitId))
                out.add(o.getString("username") + ":" + o.getString("apliy_type") + ":" + o.getString("status"));
        }
        return out;
    }

    /** The list of the member screen's tab (0 members, 1 applicants). */
    private static ViewGroup tab(Activity members, int index) {
        AppSteps.tap(((TabLayout) members.findViewById(R.id.tab_layout)).getTabAt(index).view);
        Fragment page = ((FragmentActivity) members).getSupportFragmentManager().getFragments().get(index);
        return page.getView().findViewById(R.id.recyclerView);
    }

    private static void confirmed(ViewGroup list, String name, int button, String message) throws Exception {
        AppSteps.tap(AppSteps.row(list, name).findViewById(button));
        AppSteps.dialog("确定");
        AppSteps.waitForToast(message);
    }

    @Test
    public void approveOneRefuseOneThenRemoveTheMember() throws Exception {
        Activity houses = AppSteps.open(AppSteps.openMine("13800000001"), R.id.tv_community_binding);
        AppRunner.waitFor(() -> AppRunner.texts(houses).contains("张伟(业主)"));
        AppSteps.tap(AppSteps.row(houses.findViewById(R.id.recycler_view), "302室").findViewById(R.id.tv_member));
        Activity members = AppRunner.next(houses);

        ViewGroup applicants = tab(members, 1);
        AppRunner.waitFor(() -> AppSteps.find(applicants, "李强", true) != null && AppSteps.find(applicants, "王芳", true) != null);
        AppSteps.tap(AppSteps.row(applicants, "王芳").findViewById(R.id.btn_tenants));
        confirmed(applicants, "王芳", R.id.fbtn_pass, "已同意该成员的申请");
        AppRunner.waitFor(() -> AppSteps.find(applicants, "王芳", true) == null);
        confirmed(applicants, "李强", R.id.fbtn_refuse, "已拒绝该成员的申请");
        AppRunner.waitFor(() -> AppSteps.find(applicants, "李强", true) == null);
        assertEquals(List.of("张伟:1:1", "王芳:3:1", "李强:3:2"), room());

        ViewGroup existing = tab(members, 0);
        AppRunner.waitFor(() -> AppSteps.find(existing, "王芳(租户)", true) != null);
        confirmed(existing, "王芳(租户)", R.id.btn_delete, "已删除该成员");
        AppRunner.waitFor(() -> AppSteps.find(existing, "王芳(租户)", true) == null);
        assertEquals(List.of("张伟:1:1", "李强:3:2"), room());
    }

    @Test
    public void aMemberWhoIsNotTheOwnerCannotRemoveOthers() throws Exception {
        synchronized (server.store) {
            server.store.where("user_rooms", "username", "王芳").get(1).put("status", "1");
        }
        Activity houses = AppSteps.open(AppSteps.openMine("13800000002"), R.id.tv_community_binding);
        AppRunner.waitFor(() -> AppRunner.texts(houses).contains("王芳(家庭成员)"));
        AppSteps.tap(AppSteps.row(houses.findViewById(R.id.recycler_view), "302室").findViewById(R.id.tv_member));
        ViewGroup existing = tab(AppRunner.next(houses), 0);
        AppRunner.waitFor(() -> AppSteps.find(existing, "张伟(业主)", true) != null);
        confirmed(existing, "张伟(业主)", R.id.btn_delete, "只有业主可以删除成员");
        assertNotNull(AppSteps.find(existing, "张伟(业主)", true));
        assertEquals(List.of("张伟:1:1", "王芳:2:1", "李强:3:0"), room());
    }
}
