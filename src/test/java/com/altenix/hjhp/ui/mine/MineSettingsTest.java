package com.altenix.hjhp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;

/** Mine's 清除缓存 and 关于我们. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineSettingsTest {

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
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        File dir = new File(main.getCacheDir(), "images");
        dir.mkdirs();
        Files.write(new File(dir, "a.jpg").toPath(), new byte[4096]);
        AppSteps.tap(main.findViewById(R.id.ll_cache));
        AppSteps.dialog("是");
        AppSteps.waitForToast("清理完成");
        assertEquals(0, main.getCacheDir().list().length);
    }

    @Test
    public void aboutUsOpensTheAgreement() throws Exception {
        Activity about = AppSteps.open(AppSteps.openMine("13800000001"), R.id.tv_about_me);
        assertTrue(AppSteps.shows(about, "关于我们"));
        Activity agreement = AppSteps.open(about, R.id.tv_server);
        assertTrue(AppSteps.shows(agreement, "用户协议"));
    }
}
