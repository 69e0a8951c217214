package com.altenix.hjhp.ui.mine.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import backend.Backend;

/** 意见反馈 (Mine → menu → 意见反馈): send a complaint or suggestion, and see the ones sent. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity complaints() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        AppSteps.tap(main.findViewById(R.id.iv_setting));
        AppSteps.tap(main, "意见反馈");
        Activity complaints = AppRunner.next(main);
        AppRunner.waitFor(() -> AppSteps.shows(complaints, "建议"));
        return complaints;
    }

    @Test
    public void aSuggestionIsStoredForMyRoomAndListed() throws Exception {
        Activity complaints = complaints();
        // the default room has come (a person takes longer to write)
        Field room = ComplaintsAty.class.getDeclaredField("roomId");
        room.setAccessible(true);
        AppRunner.waitFor(() -> !"".equals(room.get(complaints)));
        AppSteps.tap(complaints, "建议");
        AppSteps.type(complaints, R.id.et_content, "希望小区增加快递柜");
        AppSteps.tap(complaints, "提交");
        AppSteps.waitForToast("提交成功，我们会尽快处理");
        assertEquals("", ((EditText) complaints.findViewById(R.id.et_content)).getText().toString());
        AppRunner.waitFor(() -> AppSteps.shows(complaints, "希望小区增加快递柜"));
        assertTrue(AppSteps.shows(complaints, "待处理"));
        synchronized (server.store) {
            JSONObject c = server.store.where("complaints", "user_id", "1").get(0);
            assertEquals("2", c.getString("type_id"));
            assertEquals("1", c.getString("room_id"));
            assertEquals("希望小区增加快递柜", c.getString("content"));
        }
    }

    @Test
    public void aComplaintWithoutTypeOrWordsIsRefused() throws Exception {
        Activity complaints = complaints();
        AppSteps.type(complaints, R.id.et_content, "电梯经常停运");
        AppSteps.tap(complaints, "提交");
        AppSteps.waitForToast("请选择投诉类型");
        AppSteps.tap(complaints, "投诉");
        AppSteps.type(complaints, R.id.et_content, " ");
        AppSteps.tap(complaints, "提交");
        AppSteps.waitForToast("请输入投诉内容");
        synchronized (server.store) {
            assertTrue(server.store.t("complaints").isEmpty());
        }
    }
}
