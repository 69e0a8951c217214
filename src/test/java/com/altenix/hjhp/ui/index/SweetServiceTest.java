package com.altenix.hjhp.ui.index;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** 贴心服务 (code 4): the community's services, a service's providers and their details, the property centre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SweetServiceTest {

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
    public void theServicesOpenTheirProvidersAndThePropertyCentre() throws Exception {
        Activity more = HomeSteps.moreServices();
        AppSteps.tap(more, "贴心服务");
        Activity sweet = AppRunner.next(more);
        AppRunner.waitFor(() -> AppRunner.texts(sweet).contains("周边学校"));
        assertTrue(AppRunner.texts(sweet).containsAll(Arrays.asList("附近共有2所学校", "附近共有1所医院", "物业服务中心，业主的贴心管家")));

        AppSteps.tap(sweet, "周边学校");
        Activity schools = AppRunner.next(sweet);
        AppRunner.waitFor(() -> AppRunner.texts(schools).contains("阳光实验小学"));
        List<String> texts = AppRunner.texts(schools);
        assertTrue(texts.indexOf("阳光幼儿园") < texts.indexOf("阳光实验小学"));
        assertTrue(texts.containsAll(Arrays.asList("周边学校", "广东省深圳市南山区", "120m", "350m")));
        AppSteps.tap(schools, "阳光幼儿园");
        Activity school = AppRunner.next(schools);
        AppRunner.waitFor(() -> AppRunner.texts(school).contains("阳光花园南门"));
        assertTrue(AppRunner.texts(school).containsAll(Arrays.asList("学校详情", "阳光幼儿园", "0755-86300002", "入园时间", "08:00-17:00", "省一级幼儿园，小区内。")));

        AppSteps.tap(sweet, "物业服务");
        Activity realty = AppRunner.next(sweet);
        AppRunner.waitFor(() -> AppRunner.texts(realty).contains("阳光花园物业服务中心"));
        assertTrue(AppRunner.texts(realty).containsAll(Arrays.asList("阳光花园会所一楼", "0755-86000001", "08:00-20:00")));
    }
}
