package com.altenix.hjhp.ui.neighborhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.Community;
import com.altenix.hjhp.ui.index.HomeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** 邻里圈 (code 17): each category tab (CommunityTagFgt) lists its posts, ten a page, more as the list is scrolled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CommunityTagTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list of the category's page under the 全部 tab. */
    private static RecyclerView list(Activity community, String category) {
        for (Fragment all : ((FragmentActivity) community).getSupportFragmentManager().getFragments())
            for (Fragment tag : all.getChildFragmentManager().getFragments())
                if (all.getArguments().getString("is_hot").isEmpty() && category.equals(tag.getArguments().getString("cla_name")))
                    return tag.getView().findViewById(R.id.recycler_view);
        throw new AssertionError("no page " + category);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCategoryListsItsPostsPageByPage() throws Exception {
        synchronized (server.store) {
            for (int i = 1; i <= 11; i++) {
                JSONObject post = JSONObject.parseObject(server.store.find("posts", "id", "1").toJSONString());
                post.put("id", "chat" + i);
                post.put("cla_name", "闲聊");
                post.put("a_profile", "闲聊第" + i + "帖");
                post.put("create_time", "2018-06-" + (10 + i) + " 08:00:00");
                server.store.t("posts").add(post);
            }
        }
        Activity more = HomeSteps.moreServices();
        AppSteps.tap(more, "邻里圈");
        Activity community = AppRunner.next(more);
        AppRunner.waitFor(() -> AppRunner.texts(community).contains("每周六早上7点中心花园集合，一起晨跑5公里，欢迎邻居们加入！"));
        assertTrue(AppRunner.texts(community).contains("#邻里活动#"));
        assertFalse(AppRunner.texts(community).contains("#宠物#"));

        AppSteps.tap(community, "闲聊");
        BaseQuickAdapter<Community.DatasBean, ?> chat = (BaseQuickAdapter<Community.DatasBean, ?>) list(community, "闲聊").getAdapter();
        AppRunner.waitFor(() -> chat.getData().size() == 10);
        assertTrue(AppRunner.texts(community).contains("闲聊第11帖"));
        list(community, "闲聊").scrollToPosition(10);
        AppRunner.waitFor(() -> {
            AppRunner.idleFor(100);
            return chat.getData().size() == 11;
        });
        assertEquals("闲聊第1帖", chat.getData().get(10).getA_profile());
    }
}
