package com.altenix.hjhp.ui.neighborhood;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.index.HomeSteps;
import com.bigkoo.pickerview.lib.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.List;

import backend.Backend;

/** 邻里圈 (更多 → 邻里圈): read a post, comment, collect, delete my own, publish one with a photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CommunityPostTest {

    private static final String RUN = "每周六早上7点中心花园集合，一起晨跑5公里，欢迎邻居们加入！";
    private static final String CAT = "在2栋楼下捡到一只橘猫，戴红色项圈，失主请联系。";
    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity forum() throws Exception {
        Activity more = HomeSteps.moreServices();
        AppSteps.tap(more, "邻里圈");
        Activity community = AppRunner.next(more);
        AppRunner.waitFor(() -> AppRunner.texts(community).contains(RUN));
        return community;
    }

    @Test
    public void readAPostCommentAndCollect() throws Exception {
        Activity community = forum();
        AppSteps.tap(community, RUN);
        Activity post = AppRunner.next(community);
        AppRunner.waitFor(() -> AppRunner.texts(post).contains("周末一起晨跑"));
        AppSteps.type(post, R.id.et_leave, "我也想参加");
        AppSteps.tap(post.findViewById(R.id.txt_publish));
        AppRunner.waitFor(() -> AppRunner.texts(post).contains("第1楼"));
        assertTrue(AppRunner.texts(post).containsAll(List.of("张伟", "我也想参加")));
        // 13800000001 had collected it: the star takes it out of the collection, and back
        AppSteps.menu(post, R.id.menu_community_collection);
        AppSteps.waitForToast("已取消收藏");
        synchronized (server.store) {
            assertTrue(server.store.where("post_collects", "t_id", "1").isEmpty());
        }
        AppSteps.menu(post, R.id.menu_community_collection);
        AppSteps.waitForToast("收藏成功");
        synchronized (server.store) {
            assertEquals("1", server.store.find("post_collects", "t_id", "1").getString("user_id"));
            assertEquals("我也想参加", server.store.find("post_comments", "t_id", "1").getString("user_content"));
        }
    }

    @Test
    public void deleteMyOwnPost() throws Exception {
        Activity community = forum();
        AppSteps.tap(community, "宠物");
        AppRunner.waitFor(() -> AppRunner.texts(community).contains(CAT));
        AppSteps.tap(community, CAT);
        Activity post = AppRunner.next(community);
        AppRunner.waitFor(() -> AppRunner.texts(post).contains("好像是6栋李阿姨家的猫"));
        AppSteps.menu(post, R.id.menu_flea_delete);
        AppSteps.dialog("确定");
        AppRunner.waitFor(post::isFinishing);
        synchronized (server.store) {
            assertNull(server.store.find("posts", "id", "2"));
            assertTrue(server.store.where("post_comments", "t_id", "2").isEmpty());
        }
    }

    @Test
    public void publishAPostWithAPhoto() throws Exception {
        Activity community = forum();
        AppSteps.tap(community.findViewById(R.id.im_aircraft));
        Activity posting = AppRunner.next(community);
        AppRunner.waitFor(() -> AppRunner.texts(posting).contains("选择标签"));
        AppSteps.tap(posting, "+");
        byte[] photo = AppSteps.pickPhoto(posting);
        AppSteps.tap(posting.findViewById(R.id.ll_option));
        WheelView wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view);
        wheel.setCurrentItem(2);
        // the wheel takes a touch once the server's tags have come
        AppRunner.waitFor(() -> wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, wheel.getHeight() / 2f, 0)));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, wheel.getHeight() / 2f, 0));
        AppSteps.dialog("确定");
        AppSteps.type(posting, R.id.editTitle, "求推荐装修师傅");
        AppSteps.type(posting, R.id.et_content, "想换厨房台面，有靠谱的师傅吗？");
        AppSteps.menu(posting, R.id.menu_publish);
        AppRunner.waitFor(posting::isFinishing);
        JSONObject stored;
        synchronized (server.store) {
            stored = server.store.find("posts", "a_title", "求推荐装修师傅");
        }
        assertEquals("求助", stored.getString("cla_name"));
        assertEquals("1", stored.getString("user_id"));
        assertEquals("想换厨房台面，有靠谱的师傅吗？", stored.getString("a_profile"));
        assertArrayEquals(photo, new URL(server.url() + stored.getJSONArray("a_show_imgs").getString(0)).openStream().readAllBytes());
    }
}
