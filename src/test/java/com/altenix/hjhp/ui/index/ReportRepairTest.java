package com.altenix.hjhp.ui.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaRecorder;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.index.reportrepair.ReportHistoryAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import backend.Backend;

/** 报事报修 (home code 1): the category chosen on ReportClassifyAty, then the report stored as a work order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ReportRepairTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity report() throws Exception {
        Activity report = HomeSteps.open(AppSteps.home(), "报事报修");
        AppRunner.waitFor(() -> AppRunner.texts(report).contains("阳光花园一期A区1栋302室"));
        return report;
    }

    private static void chooseCategory(Activity report, String name) throws Exception {
        Activity classify = AppSteps.open(report, R.id.tv_classify);
        AppRunner.waitFor(() -> AppRunner.texts(classify).contains(name));
        AppSteps.tap(classify, name);
        AppSteps.back(classify, report, true);
    }

    @Test
    public void aReportInTheChosenCategoryIsStoredAsAWorkOrder() throws Exception {
        Activity report = report();
        chooseCategory(report, "门窗维修");
        assertEquals("门窗维修", ((TextView) report.findViewById(R.id.tv_classify)).getText().toString());
        AppSteps.type(report, R.id.edit_content, "阳台推拉门关不严");
        AppSteps.tap(report.findViewById(R.id.fbtn_confirm));
        AppSteps.waitForToast("提交成功");

        JSONObject order = server.store.t("work_orders").get(0);
        assertEquals(Arrays.asList("1", "1", "2", "门窗维修", "阳台推拉门关不严", "1"), Arrays.asList(order.getString("user_id"),
                order.getString("room_id"), order.getString("cat_id"), order.getString("cat_name"), order.getString("content"), order.getString("wo_status")));
        assertTrue(report.isFinishing());
        Activity history = AppRunner.next(report);
        assertTrue(history instanceof ReportHistoryAty);
        AppRunner.waitFor(() -> AppRunner.texts(history).contains("阳台推拉门关不严"));
        assertTrue(AppRunner.texts(history).containsAll(Arrays.asList("门窗维修", "处理中")));
    }

    /** The phone's microphone: what it heard is in the recorder's output file once the recording stops. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        static final byte[] SOUND = "#!AMR\n\u0001\u0002\u0003".getBytes(StandardCharsets.ISO_8859_1);

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                Files.write(Paths.get(getOutputPath()), SOUND);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Test
    @Config(shadows = Microphone.class)
    public void aVoiceNoteIsUploadedAndStoredWithTheReport() throws Exception {
        Activity report = report();
        chooseCategory(report, "水电维修");
        AppSteps.type(report, R.id.edit_content, "厨房水龙头漏水");
        AppSteps.tap(report.findViewById(R.id.tv_record));
        AppRunner.settle(2500); // the recorder times a note by the real clock
        AppSteps.dialog("说完了");
        AppRunner.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload has been answered
        String shown = ((TextView) report.findViewById(R.id.tv_record)).getText().toString();
        assertTrue(shown, shown.matches("语音 [23]s"));
        AppSteps.tap(report.findViewById(R.id.fbtn_confirm));
        AppSteps.waitForToast("提交成功");

        JSONObject order = server.store.t("work_orders").get(0);
        assertEquals("语音 " + order.getString("voice_length") + "s", shown);
        try (InputStream in = new URL(order.getString("voice_url")).openStream()) {
            assertArrayEquals(Microphone.SOUND, in.readAllBytes());
        }
    }

    @Test
    public void aReportNeedsACategoryAndText() throws Exception {
        Activity report = report();
        AppSteps.type(report, R.id.edit_content, "楼道灯不亮");
        AppSteps.tap(report.findViewById(R.id.fbtn_confirm));
        assertEquals("请先选择报事分类", ShadowToast.getTextOfLatestToast());
        chooseCategory(report, "公共设施");
        AppSteps.type(report, R.id.edit_content, "");
        AppSteps.tap(report.findViewById(R.id.fbtn_confirm));
        assertEquals("请输入报事内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.t("work_orders").isEmpty());
    }
}
