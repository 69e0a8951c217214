package com.altenix.hjhp.ui.neighborhood;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;

import backend.Backend;

/** 跳蚤市场 (更多 → 跳蚤市场): the chosen and newest items, one item's messages, collecting, the seller's phone, publishing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FleaTest {

    private static final String BIKE = "九成新儿童自行车，孩子长大了用不上";
    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity flea() throws Exception {
        Activity more = HomeSteps.moreServices();
        AppSteps.tap(more, "跳蚤市场");
        Activity flea = AppRunner.next(more);
        AppRunner.waitFor(() -> AppRunner.texts(flea).contains(BIKE));
        return flea;
    }

    @Test
    public void chosenTabListsHotItemsNewestTabAll() throws Exception {
        Activity flea = flea();
        List<String> chosen = AppRunner.texts(flea);
        assertTrue(chosen.indexOf("绘本一套20本") < chosen.indexOf(BIKE));
        assertFalse(chosen.contains("闲置电饭煲，功能正常"));
        AppSteps.tap(flea, "最新");
        AppRunner.waitFor(() -> AppRunner.texts(flea).contains("闲置电饭煲，功能正常"));
    }

    @Test
    public void leaveAMessageCollectAndSeeThePhone() throws Exception {
        Activity flea = flea();
        AppSteps.tap(flea, BIKE);
        Activity item = AppRunner.next(flea);
        AppRunner.waitFor(() -> AppRunner.texts(item).contains("￥150.00"));
        assertTrue(AppRunner.texts(item).containsAll(List.of("13", "留言(0)"))); // seen once more
        AppSteps.type(item, R.id.et_leave, "还在吗？");
        AppSteps.tap(item.findViewById(R.id.txt_publish));
        AppRunner.waitFor(() -> AppRunner.texts(item).contains("留言(1)"));
        assertTrue(AppRunner.texts(item).containsAll(List.of("张伟", "还在吗？")));
        AppSteps.menu(item, R.id.menu_flea_collection);
        AppRunner.waitFor(() -> {
            synchronized (server.store) {
                return server.store.find("market_collects", "t_id", "1") != null;
            }
        });
        AppSteps.menu(item, R.id.menu_flea_phone);
        assertNotNull(AppSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "联系方式:13800000002", true));
    }

    @Test
    public void deleteMyOwnItem() throws Exception {
        Activity flea = flea();
        AppSteps.tap(flea, "最新");
        AppRunner.waitFor(() -> AppRunner.texts(flea).contains("闲置电饭煲，功能正常"));
        AppSteps.tap(flea, "闲置电饭煲，功能正常");
        Activity item = AppRunner.next(flea);
        AppRunner.waitFor(() -> AppRunner.texts(item).contains("￥80.00"));
        AppSteps.menu(item, R.id.menu_flea_delete);
        AppSteps.dialog("确定");
        AppRunner.waitFor(item::isFinishing);
        synchronized (server.store) {
            assertNull(server.store.find("market", "id", "2"));
        }
    }

    @Test
    public void publishAnItemWithAPhoto() throws Exception {
        Activity flea = flea();
        AppSteps.tap(flea.findViewById(R.id.im_aircraft));
        Activity release = AppRunner.next(flea);
        AppRunner.waitFor(() -> AppRunner.texts(release).contains("最多上传6图片"));
        AppSteps.tap(release, "+");
        byte[] photo = AppSteps.pickPhoto(release);
        AppSteps.type(release, R.id.et_phone, "1380000");
        AppSteps.type(release, R.id.et_content, "九成新婴儿推车");
        AppSteps.type(release, R.id.et_price, "200");
        // a wrong phone number is refused with the server's words
        AppSteps.tap(release.findViewById(R.id.fbtn_release));
        AppSteps.waitForToast("请输入正确的手机号");
        assertFalse(release.isFinishing());
        AppSteps.type(release, R.id.et_phone, "13800000001");
        AppSteps.tap(release.findViewById(R.id.fbtn_release));
        AppRunner.waitFor(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored;
        synchronized (server.store) {
            stored = server.store.find("market", "a_profile", "九成新婴儿推车");
        }
        assertEquals("200.00", stored.getString("a_price"));
        assertEquals("13800000001", stored.getString("a_phone"));
        assertEquals("1", stored.getString("user_id"));
        assertArrayEquals(photo, new URL(server.url() + stored.getJSONArray("a_show_imgs").getString(0)).openStream().readAllBytes());
    }
}
