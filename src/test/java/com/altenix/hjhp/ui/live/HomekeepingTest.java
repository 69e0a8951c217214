package com.altenix.hjhp.ui.live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.ui.index.HomeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** 家政服务 (code 15): the home-keeping services of the community's city, by category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomekeepingTest {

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
    public void theCitysServicesAreListedByCategory() throws Exception {
        Activity more = HomeSteps.moreServices();
        AppSteps.tap(more, "家政服务");
        Activity services = AppRunner.next(more);
        AppRunner.waitFor(() -> AppRunner.texts(services).contains("月嫂"));
        assertEquals(Arrays.asList("家政服务", "保洁清洗", "日常保洁", "居家日常清洁", "家电维护", "家电清洗", "高温蒸汽除菌",
                "母婴护理", "月嫂", "母婴护理"), AppRunner.texts(services));
    }
}
