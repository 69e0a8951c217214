package com.altenix.hjhp.ui.mine.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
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

/** Job 58: delivery addresses (list, add, set default, edit, delete). */
@RunWith(RobolectricTestRunner.class)
public class AddressListAtyTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** User 1's stored addresses as "name:is_def:detail". */
    private List<String> stored() {
        List<String> out = new ArrayList<>();
        synchronized (server.store) {
            for (JSONObject a : server.store.where("addresses", "user_id", "1"))
                out.add(a.getString("username") + ":" + a.getString("is_def") + ":" + a.getString("add_item"));
        }
        return out;
    }

    private static Activity openList() throws Exception {
        Activity person = AppSteps.open(AppSteps.openMine("13800000001"), R.id.tv_person);
        Activity list = AppSteps.open(person, R.id.relatively_address);
        AppRunner.waitFor(() -> AppRunner.texts(list).contains("暂无收货地址"));
        return list;
    }

    private static Activity fill(Activity form, String name, String phone, String detail) {
        AppSteps.type(form, R.id.et_name, name);
        AppSteps.type(form, R.id.et_phone, phone);
        AppSteps.type(form, R.id.et_province, "广东省");
        AppSteps.type(form, R.id.et_city, "深圳市");
        AppSteps.type(form, R.id.et_area, "南山区");
        AppSteps.type(form, R.id.et_address, detail);
        AppSteps.menu(form, R.id.menu_submit);
        return form;
    }

    private static void add(Activity list, String name, String phone, String detail) throws Exception {
        Activity form = fill(AppSteps.open(list, R.id.ll_add), name, phone, detail);
        AppRunner.waitFor(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        AppSteps.back(form, list, false);
    }

    @Test
    public void addSetDefaultEditAndDeleteAddresses() throws Exception {
        Activity list = openList();
        add(list, "张伟", "13800000001", "科技园1号");
        add(list, "李四", "13800000005", "海岸城2号");
        ListView rows = list.findViewById(R.id.listview);
        AppRunner.waitFor(() -> rows.getChildCount() == 2);
        assertTrue(AppRunner.texts(list).contains("地址: 广东省深圳市南山区海岸城2号"));
        assertEquals(List.of("张伟:1:科技园1号", "李四:0:海岸城2号"), stored());

        AppSteps.tap(AppSteps.row(rows, "李四").findViewById(R.id.tv_def));
        AppSteps.waitForToast("设置成功");
        assertEquals(list.getResources().getColor(R.color.btn_blue),
                ((TextView) AppSteps.row(rows, "李四").findViewById(R.id.tv_def)).getCurrentTextColor());
        assertEquals(List.of("张伟:0:科技园1号", "李四:1:海岸城2号"), stored());

        AppSteps.tap(AppSteps.row(rows, "张伟").findViewById(R.id.tv_edit));
        Activity edit = AppRunner.next(list);
        assertTrue(AppRunner.texts(edit).containsAll(List.of("张伟", "13800000001", "科技园1号")));
        AppSteps.type(edit, R.id.et_address, "科技园9号");
        AppSteps.menu(edit, R.id.menu_submit);
        AppRunner.waitFor(edit::isFinishing);
        AppSteps.back(edit, list, false);
        AppRunner.waitFor(() -> AppRunner.texts(list).contains("地址: 广东省深圳市南山区科技园9号"));

        AppSteps.tap(AppSteps.row(rows, "李四").findViewById(R.id.tv_delete));
        AppSteps.waitForToast("删除成功");
        AppRunner.waitFor(() -> rows.getChildCount() == 1);
        assertFalse(AppRunner.texts(list).contains("收货人: 李四"));
        assertEquals(List.of("张伟:1:科技园9号"), stored());
    }

    @Test
    public void aWrongPhoneIsRefusedAndTheFormStays() throws Exception {
        Activity form = fill(AppSteps.open(openList(), R.id.ll_add), "张伟", "12345", "科技园1号");
        AppSteps.waitForToast("请输入正确的手机号");
        assertFalse(form.isFinishing());
        assertTrue(stored().isEmpty());
    }
}
