package com.altenix.hjhp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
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

import java.util.Arrays;

import backend.Backend;

/** Job 55: the Mine tab's profile summary and order badges. */
@RunWith(RobolectricTestRunner.class)
public class MineFgtTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TextView view(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Gives user 1 that many more mall orders in the status. */
    private void orders(int count, String status) {
        synchronized (server.store) {
            for (int i = 0; i < count; i++) {
                JSONObject order = new JSONObject();
                order.put("user_id", "1");
                order.put("s_o_status", status);
                server.store.t("mall_orders").add(order);
            }
        }
    }

    @Test
    public void mineTabShowsMyProfileIdentityAndOrderBadges() throws Exception {
        synchronized (server.store) {
            server.store.t("mall_orders").removeIf(o -> "1".equals(o.getString("user_id")));
        }
        orders(2, "1");
        orders(1, "3");
        Activity main = AppSteps.openMine("13800000001");
        assertTrue(AppRunner.texts(main).containsAll(Arrays.asList("张伟", "业主", "13800000001")));
        assertEquals("2", view(main, R.id.wait_pay_num).getText().toString());
        assertEquals("1", view(main, R.id.wait_receipt_num).getText().toString());
        assertEquals(View.GONE, view(main, R.id.wait_pending_delivery).getVisibility());
        assertEquals(View.GONE, view(main, R.id.wait_comment_num).getVisibility());
    }

    @Test
    public void backOnTheTabTheProfileIsReadAgainBadgesStopAt99AndNoDefaultHouseHidesTheIdentity() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        orders(150, "2");
        synchronized (server.store) {
            server.store.find("user_rooms", "id", "1").put("is_default", "0");
        }
        AppSteps.resume(main);
        AppRunner.waitFor(() -> "99".equals(view(main, R.id.wait_pending_delivery).getText().toString()));
        assertEquals(View.GONE, view(main, R.id.tv_identity).getVisibility());
    }
}
