package com.altenix.hjhp.ui.mine.bindingcommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Job 60: binding a house, as its owner (found under the owner's name) or as family (the room picker chain). */
@RunWith(RobolectricTestRunner.class)
public class AddCommunityInfoAtyTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The user's stored bindings as "address:type:status". */
    private List<String> bindings(String userId) {
        List<String> out = new ArrayList<>();
        synchronized (server.store) {
            for (JSONObject o : server.store.where("user_rooms", "user_id", userId))
                out.add(o.getString("unit_address") + ":" + o.getString("apliy_type") + ":" + o.getString("status"));
        }
        return out;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** My houses, then the application form filled for the phone's user. */
    private static Activity[] openForm(String phone, String name, String idcard, int type) throws Exception {
        Activity houses = AppSteps.open(AppSteps.openMine(phone), R.id.tv_community_binding);
        AppRunner.waitFor(() -> AppRunner.texts(houses).contains(name + "(业主)"));
        Activity form = AppSteps.open(houses, R.id.fbtn_add);
        AppRunner.waitFor(() -> AppRunner.texts(form).contains("如有疑问,请拨打客服电话0755-86000010"));
        assertEquals("阳光花园", text(form, R.id.tv_option_community));
        AppSteps.type(form, R.id.edit_name, name);
        AppSteps.type(form, R.id.edit_idcard, idcard);
        AppSteps.type(form, R.id.edit_phone, phone);
        AppSteps.tap(form.findViewById(type));
        return new Activity[]{houses, form};
    }

    /** Taps the row of a picker list once it shows. */
    private static void pick(Activity picker, int list, String text) throws Exception {
        AppRunner.waitFor(() -> AppRunner.texts(picker).contains(text));
        AppSteps.tap(AppSteps.row(picker.findViewById(list), text));
    }

    private static void submit(Activity form, Activity houses, String message) throws Exception {
        AppSteps.tap(form.findViewById(R.id.fbtn_confirm));
        AppRunner.waitFor(form::isFinishing);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        AppSteps.back(form, houses, false);
    }

    @Test
    public void ownerBindsAHouseFoundUnderTheirName() throws Exception {
        Activity[] s = openForm("13800000001", "张伟", "440301198001010011", R.id.btn_owner);
        Activity owned = AppSteps.open(s[1], R.id.tv_option_house);
        pick(owned, R.id.recyclerView, "小区：阳光花园二期C区5栋1003室");
        AppSteps.back(owned, s[1], true);
        assertEquals("二期C区5栋1003室", text(s[1], R.id.tv_option_house));

        submit(s[1], s[0], "认证成功");
        AppRunner.waitFor(() -> AppRunner.texts(s[0]).contains("小区：阳光花园二期C区5栋1003室"));
        assertEquals(List.of("一期A区1栋302室:1:1", "二期C区5栋1003室:1:1"), bindings("1"));
    }

    @Test
    public void familyMemberPicksTheRoomStepByStepAndWaitsForTheOwner() throws Exception {
        Activity[] s = openForm("13800000002", "王芳", "440301198505050022", R.id.btn_dependents);
        Activity picker = AppSteps.open(s[1], R.id.tv_option_house);
        for (String level : new String[]{"一期", "A区", "1栋", "3层"}) {
            pick(picker, R.id.recycler_view, level);
            picker = AppRunner.next(picker);
        }
        pick(picker, R.id.recycler_view, "一期A区1栋302室");
        AppSteps.toExisting(picker, s[1]);
        assertEquals("一期A区1栋302室", text(s[1], R.id.tv_option_house));

        submit(s[1], s[0], "申请已提交，请等待业主审核");
        AppRunner.waitFor(() -> AppRunner.texts(s[0]).contains("王芳(家庭成员·待审核)"));
        assertEquals(List.of("一期A区1栋601室:1:1", "一期A区1栋302室:2:0"), bindings("2"));
    }

    @Test
    public void incompleteFormsAndUnknownOwnersAreStopped() throws Exception {
        Activity[] s = openForm("13800000001", "张伟", "440301198001010099", R.id.btn_owner);
        AppSteps.type(s[1], R.id.edit_name, "");
        AppSteps.tap(s[1].findViewById(R.id.tv_option_house));
        assertEquals("请先填写申请人姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s[1]).peekNextStartedActivity());

        AppSteps.type(s[1], R.id.edit_name, "张伟");
        Activity owned = AppSteps.open(s[1], R.id.tv_option_house);
        AppRunner.waitFor(owned::isFinishing);
        assertEquals("未查询到您名下的房屋，请核对姓名和身份证号", ShadowToast.getTextOfLatestToast());
        AppSteps.back(owned, s[1], true);
        assertEquals("选择房屋", text(s[1], R.id.tv_option_house));

        AppSteps.tap(s[1].findViewById(R.id.fbtn_confirm));
        assertEquals("请先选择房屋信息", ShadowToast.getTextOfLatestToast());
        assertFalse(s[1].isFinishing());
        assertEquals(List.of("一期A区1栋302室:1:1"), bindings("1"));
    }
}
