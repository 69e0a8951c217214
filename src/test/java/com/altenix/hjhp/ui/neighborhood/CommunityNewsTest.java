package com.altenix.hjhp.ui.neighborhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/** 社区新闻 (home page → 社区新闻's more): the news by category, one item, liked or disliked once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CommunityNewsTest {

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
    public void readNewsOfACategoryAndLikeItOnce() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        AppSteps.tap(main.findViewById(R.id.rb_index));
        View v = AppSteps.find(main.getWindow().getDecorView(), "物业缴费", true);
        while (!(v instanceof RecyclerView)) v = (View) v.getParent();
        RecyclerView home = (RecyclerView) v;
        for (int i = 0; i < 20 && !AppSteps.shows(main, "社区新闻"); i++) {
            home.scrollBy(0, 300);
            AppRunner.idleFor(50);
        }
        View title = AppSteps.find(main.getWindow().getDecorView(), "社区新闻", true);
        AppSteps.tap(((View) title.getParent().getParent()).findViewById(R.id.imgv_more));
        Activity news = AppRunner.next(main);
        AppRunner.waitFor(() -> AppRunner.texts(news).contains("片区新开社区图书馆"));
        assertTrue(AppRunner.texts(news).containsAll(List.of("社区动态", "生活百科", "安全防范", "社区垃圾分类正式启动")));
        assertFalse(AppRunner.texts(news).contains("夏季用电安全提示"));

        AppSteps.tap(news, "社区垃圾分类正式启动");
        Activity detail = AppRunner.next(news);
        AppRunner.waitFor(() -> AppRunner.texts(detail).contains("喜欢 0"));
        AppSteps.tap(detail.findViewById(R.id.btn_support));
        AppRunner.waitFor(() -> AppRunner.texts(detail).contains("喜欢 1"));
        synchronized (server.store) {
            assertEquals("1", server.store.find("news_attitudes", "onl_id", "1").getString("attitude"));
        }
        // a second attitude is refused with the server's words
        AppSteps.tap(detail.findViewById(R.id.btn_oppose));
        AppSteps.waitForToast("您已经表过态了");
        assertTrue(AppRunner.texts(detail).contains("不喜欢 0"));
        synchronized (server.store) {
            assertEquals(1, server.store.t("news_attitudes").size());
        }
    }
}
