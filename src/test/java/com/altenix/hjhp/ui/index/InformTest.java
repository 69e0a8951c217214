package com.altenix.hjhp.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.index.inform.ActionDetailsAty;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/** 通知公告: a notice opened from the home page's tips; 活动: an activity's page, and its picture tapped there shown large (ShowBigImageAty). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InformTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A notice in the home page's scrolling tips opens its own page. */
    @Test
    public void aHomeTipOpensItsNotice() throws Exception {
        Activity main = AppSteps.home();
        String[][] tips = {{"6月10日小区停水通知", "因市政管道检修，6月10日9:00-17:00全小区停水"}, {"电梯年检安排", "1栋、2栋电梯将于6月12日进行年检"}};
        for (String[] tip : tips) {
            AppSteps.tap(main, tip[0]);
            Activity detail = AppRunner.next(main);
            assertTrue(detail instanceof ActionDetailsAty);
            WebView web = detail.findViewById(R.id.web_view);
            AppRunner.waitFor(() -> shadowOf(web).getLastLoadData() != null);
            assertTrue(shadowOf(web).getLastLoadData().data.contains(tip[1]));
        }
    }

    @Test
    public void anActivitysPictureOpensLarge() throws Exception {
        Activity main = AppSteps.home();
        AppSteps.tap(main, "更多");
        Activity inform = AppRunner.next(main);
        AppRunner.waitFor(() -> AppRunner.texts(inform).contains("6月10日小区停水通知"));
        AppSteps.tap(inform, "活动");
        AppRunner.waitFor(() -> AppRunner.texts(inform).contains("亲子端午包粽子"));
        AppSteps.tap(inform, "亲子端午包粽子");
        Activity detail = AppRunner.next(inform);
        WebView web = detail.findViewById(R.id.web_view);
        AppRunner.waitFor(() -> shadowOf(web).getLastLoadData() != null);
        String page = shadowOf(web).getLastLoadData().data;
        assertTrue(page.contains("6月16日下午在中心广场举办亲子包粽子活动，欢迎报名。"));
        Matcher img = Pattern.compile("<img src=\"([^\"]+)\"").matcher(page);
        assertTrue(img.find());
        assertEquals(server.url() + "/img/act_zongzi_big.png", img.group(1));

        // what the page's script does when the picture is tapped
        ((ActionDetailsAty.JavascriptInterface) shadowOf(web).getJavascriptInterface("imagelistner")).openImage(img.group(1));
        Activity big = AppRunner.next(detail);
        ViewPager pages = big.findViewById(R.id.view_pager);
        assertEquals(1, pages.getAdapter().getCount());
        AppRunner.waitFor(() -> Fresco.getImagePipeline().isInBitmapMemoryCache(Uri.parse(img.group(1))));
    }
}
