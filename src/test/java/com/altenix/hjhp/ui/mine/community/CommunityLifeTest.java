package com.altenix.hjhp.ui.mine.community;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.ui.neighborhood.CommunityPostDetailsAty;
import com.altenix.hjhp.ui.neighborhood.FleaDetailsAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** 社区生活 (Mine → 社区生活): my posts and flea items, and those I collected; a row opens its details. */
@RunWith(RobolectricTestRunner.class)
public class CommunityLifeTest {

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
    public void eachTabListsMineOrMyCollectionAndARowOpensItsDetails() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        AppSteps.tap(main, "社区生活");
        Activity life = AppRunner.next(main);
        AppRunner.waitFor(() -> AppSteps.shows(life, "在2栋楼下捡到一只橘猫，戴红色项圈，失主请联系。"));
        assertFalse(AppSteps.shows(life, "每周六早上7点中心花园集合，一起晨跑5公里，欢迎邻居们加入！"));

        AppSteps.tap(life, "收藏的帖子");
        AppRunner.waitFor(() -> AppSteps.shows(life, "每周六早上7点中心花园集合，一起晨跑5公里，欢迎邻居们加入！"));
        assertFalse(AppSteps.shows(life, "在2栋楼下捡到一只橘猫，戴红色项圈，失主请联系。"));
        AppSteps.tap(life, "每周六早上7点中心花园集合，一起晨跑5公里，欢迎邻居们加入！");
        Activity post = AppRunner.next(life);
        assertTrue(post instanceof CommunityPostDetailsAty);
        AppRunner.waitFor(() -> AppSteps.shows(post, "每周六早上7点中心花园集合，一起晨跑5公里，欢迎邻居们加入！"));
        assertFalse(AppSteps.shows(post, "删除")); // another's post: it may be collected, not deleted

        AppSteps.tap(life, "我的闲置");
        AppRunner.waitFor(() -> AppSteps.shows(life, "闲置电饭煲，功能正常"));
        assertFalse(AppSteps.shows(life, "绘本一套20本"));
        AppSteps.tap(life, "闲置电饭煲，功能正常");
        Activity item = AppRunner.next(life);
        assertTrue(item instanceof FleaDetailsAty);
        AppRunner.waitFor(() -> AppSteps.shows(item, "￥80.00"));
        assertTrue(AppSteps.shows(item, "删除")); // one's own item

        AppSteps.tap(life, "收藏的闲置");
        AppRunner.waitFor(() -> AppSteps.shows(life, "绘本一套20本"));
        assertFalse(AppSteps.shows(life, "闲置电饭煲，功能正常"));
    }
}
