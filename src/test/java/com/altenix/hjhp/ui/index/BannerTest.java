package com.altenix.hjhp.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.WebLoadUrlAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** A home banner that links to a web page opens it in WebLoadUrlAty. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BannerTest {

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
    public void aLinkBannerOpensItsPage() throws Exception {
        Activity main = AppSteps.home();
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        pages.setCurrentItem(3, false);
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        for (int i = 0; i < pages.getChildCount(); i++)
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) AppSteps.tap(pages.getChildAt(i));
        Activity web = AppRunner.next(main);
        assertEquals(WebLoadUrlAty.class, web.getClass());
        WebView page = web.findViewById(R.id.web_view);
        assertEquals("https://www.hjhp.example/guide.html", shadowOf(page).getLastLoadedUrl());
        AppRunner.idleFor(100);
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "社区指南");
        assertTrue(AppRunner.texts(web).contains("社区指南"));
    }
}
