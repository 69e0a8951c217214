package com.altenix.hjhp.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.rscenter.BuyAndRentHouseAty;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Backend;

/** The home page's services: 更多服务, search, scan, the housekeeper, notices, affairs Q&A and surveys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeServicesTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps a home cell while logged out, logs in as 13800000001 on the login screen, taps it again. */
    private static String page(Activity a) throws Exception {
        WebView web = a.findViewById(R.id.web_view);
        AppRunner.waitFor(() -> shadowOf(web).getLastLoadData() != null || shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadData() != null ? shadowOf(web).getLastLoadData().data : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void allServicesAreListedByGroupAndAnAffairIsRead() throws Exception {
        Activity more = HomeSteps.moreServices();
        assertTrue(AppRunner.texts(more).containsAll(Arrays.asList("物业服务", "报事报修", "在线调研", "事务问询", "租售中心", "买房",
                "生活服务", "家政服务", "邻里社区", "跳蚤市场")));
        assertFalse(AppRunner.texts(more).contains("更多"));

        AppSteps.tap(more, "事务问询");
        Activity list = AppRunner.next(more);
        AppRunner.waitFor(() -> AppRunner.texts(list).containsAll(Arrays.asList("装修需要办理哪些手续？", "如何办理车位月卡？")));
        AppSteps.tap(list, "如何办理车位月卡？");
        Activity detail = AppRunner.next(list);
        AppRunner.waitFor(() -> AppRunner.texts(detail).contains("如何办理车位月卡？"));
        assertTrue(AppRunner.texts(detail).contains("2018-05-18 15:00:00"));
        assertTrue(page(detail).contains("携带行驶证到客服中心登记"));
    }

    @Test
    public void aSurveyVoteIsCountedOnceAndKept() throws Exception {
        Activity more = HomeSteps.moreServices();
        AppSteps.tap(more, "在线调研");
        Activity list = AppRunner.next(more);
        AppRunner.waitFor(() -> AppRunner.texts(list).contains("是否同意增设电动车充电桩"));
        AppSteps.tap(list, "是否同意增设电动车充电桩");
        Activity detail = AppRunner.next(list);
        AppRunner.waitFor(() -> AppRunner.texts(detail).containsAll(Arrays.asList("支持 0", "反对 0")));
        AppSteps.tap(detail.findViewById(R.id.tv_oppose));
        AppRunner.waitFor(() -> AppRunner.texts(detail).contains("反对 1"));
        assertFalse(detail.findViewById(R.id.tv_sustain).isEnabled());
        assertEquals("2", server.store.find("survey_votes", "onl_id", "1").getString("attitude"));

        detail.finish();
        AppSteps.tap(list, "是否同意增设电动车充电桩");
        Activity again = AppRunner.next(list);
        AppRunner.waitFor(() -> AppRunner.texts(again).containsAll(Arrays.asList("支持 0", "反对 1")));
        assertFalse(again.findViewById(R.id.tv_sustain).isEnabled());
        assertFalse(again.findViewById(R.id.tv_oppose).isEnabled());

        PtrFrameLayout pull = AppSteps.pull(list);
        AppRunner.waitFor(() -> !pull.isRefreshing());
    }

    @Test
    public void theSearchOpensTheChosenKindWithTheKeyword() throws Exception {
        Activity main = AppSteps.home();
        Activity search = AppSteps.open(main, R.id.imgv_search);
        AppRunner.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        AppSteps.tap(popup.getContentView(), "租房");
        assertFalse(popup.isShowing());
        AppSteps.type(search, R.id.et_search, "两房");
        AppSteps.tap(search.findViewById(R.id.tv_search));
        assertTrue(search.isFinishing());
        Activity houses = AppRunner.next(search);
        assertTrue(houses instanceof BuyAndRentHouseAty);
        assertEquals(1, houses.getIntent().getIntExtra("type", -1));
        assertEquals("两房", houses.getIntent().getStringExtra("keyword"));
        AppRunner.waitFor(() -> AppRunner.texts(houses).contains("阳光花园精装两房出租"));
    }

    @Test
    public void aScannedCodeIsShownOrItsPageOpened() throws Exception {
        Activity main = AppSteps.home();
        ScanCodeAty scan = (ScanCodeAty) AppSteps.open(main, R.id.imgv_scan);
        // what the camera's decoder hands the screen
        scan.onScanQRCodeSuccess("HJHP-0001");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertTrue(AppSteps.find(shown.getWindow().getDecorView(), "HJHP-0001", true) != null);
        assertFalse(scan.isFinishing());

        scan.onScanQRCodeSuccess("https://www.hjhp.example/guide.html");
        Activity web = AppRunner.next(scan);
        assertEquals("https://www.hjhp.example/guide.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void theHousekeeperOfTheDefaultHouseIsDialled() throws Exception {
        Activity keeper = HomeSteps.open(AppSteps.home(), "管家", 0);
        AppRunner.waitFor(() -> AppRunner.texts(keeper).contains("陈静"));
        assertTrue(AppRunner.texts(keeper).containsAll(Arrays.asList("一期管家", "13900000011", "一期A区1栋302室")));
        AppSteps.tap(keeper.findViewById(R.id.fbtn_confirm));
        assertTrue(AppSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当前小区：阳光花园", false) != null);
        AppSteps.dialog("确定");
        Intent dial = shadowOf(keeper).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getDataString());
    }

    @Test
    public void withoutADefaultHouseTheKeeperScreenAsksToBindOne() throws Exception {
        synchronized (server.store) {
            server.store.find("user_rooms", "id", "1").put("is_default", "0");
        }
        Activity keeper = HomeSteps.open(AppSteps.home(), "管家", 0);
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否绑定房屋信息", true) != null);
        AppSteps.dialog("取消");
        assertTrue(keeper.isFinishing());
    }

    @Test
    public void aNoticeIsRead() throws Exception {
        Activity main = AppSteps.home();
        AppSteps.tap(main, "更多");
        Activity inform = AppRunner.next(main);
        AppRunner.waitFor(() -> AppRunner.texts(inform).containsAll(Arrays.asList("6月10日小区停水通知", "电梯年检安排", "端午节物业服务安排")));
        assertFalse(AppRunner.texts(inform).contains("碧水湾消防演练通知"));
        AppSteps.tap(inform, "6月10日小区停水通知");
        Activity detail = AppRunner.next(inform);
        assertEquals("<p>因市政管道检修，6月10日9:00-17:00全小区停水，请提前储水。</p>", page(detail));
    }
}
