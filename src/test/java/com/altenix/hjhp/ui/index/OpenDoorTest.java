package com.altenix.hjhp.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.zenrelin.opendoor.aidl.Service2;
import com.zenrelin.opendoor.protocol.DoorPacketBuilder;
import com.zenrelin.opendoor.util.FileCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import backend.DoorController;

/**
 * 一键开门 (home code 6) and the door SDK under it: the doors of 阳光花园, opened through the stand-in door
 * controller on this machine. The phone's radios are Robolectric's: its Wi-Fi sees the garage door's hotspot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OpenDoorTest {

    private Backend server;
    private DoorController controller;
    private ServiceController<Service2> wifiService;
    private int lanPort, netPort;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
        controller = DoorController.start(0, 0);
        lanPort = DoorPacketBuilder.tcpPort;
        netPort = DoorPacketBuilder.udpPort;
        DoorPacketBuilder.tcpPort = controller.lanPort();
        DoorPacketBuilder.udpPort = controller.netPort();
        Application app = RuntimeEnvironment.getApplication();
        // The phone has the SDK's service code loaded: started, it registers its receivers before the SDK's
        // first broadcast, 1 s after the start (the host loads a class at its first use, far slower).
        wifiService(new Intent(app, Service2.class)).create().destroy();
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("ZL_DOOR_103", "a0:00:00:00:01:03", "[WPA2-PSK]", -50, 2412),
                ShadowScanResult.newInstance("ZL_DOOR_101", "a0:00:00:00:01:01", "[WPA2-PSK]", -80, 2437)));
    }

    @After
    public void tearDown() {
        if (wifiService != null) wifiService.destroy(); // as Android does on the SDK's stopService
        controller.stop();
        server.stop();
        DoorPacketBuilder.tcpPort = lanPort;
        DoorPacketBuilder.udpPort = netPort;
    }

    /** Logs in as 13800000001 from the home page of 阳光花园 and taps 一键开门. */
    private OpenDoorAty openDoorScreen() throws Exception {
        Activity main = AppSteps.home();
        AppSteps.tap(main, "一键开门");
        AppSteps.logIn(AppRunner.next(main), "13800000001", "123456");
        AppSteps.tap(main, "一键开门");
        return (OpenDoorAty) AppRunner.next(main);
    }

    /** Android creates the Wi-Fi door service the SDK started, on a phone with an accelerometer; its Wi-Fi scan ends. */
    private void startWifiService(OpenDoorAty open) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1]; // Service1, the Bluetooth scanner, is left unstarted: the screen opens in Wi-Fi mode
        AppRunner.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && next.getComponent().getClassName().equals(Service2.class.getName())) started[0] = next;
            return started[0] != null;
        });
        wifiService = wifiService(started[0]).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    /** The service on this phone: its own process runs, and it has an accelerometer. */
    private static ServiceController<Service2> wifiService(Intent intent) {
        ServiceController<Service2> controller = Robolectric.buildService(Service2.class, intent);
        Service2 service = controller.get();
        shadowOf((ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo("com.altenix.hjhp", Process.myPid(), new String[] {"com.altenix.hjhp"})));
        shadowOf((SensorManager) service.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        return controller;
    }

    /** Taps the key and waits until the door grid shows the doors the SDK found, the garage's hotspot in reach. */
    private GridView doorGrid(OpenDoorAty open) throws Exception {
        AppSteps.tap(open.findViewById(R.id.imgv_key));
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gvDoorList);
        AppRunner.waitFor(() -> grid.getAdapter().getCount() == 3 && grid.getAdapter().isEnabled(2));
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return grid;
    }

    private static List<String> doorNames(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++)
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tvDoorName)).getText().toString());
        return names;
    }

    /** The packet the controller got: an internet open-door packet for the garage (its MAC A00000000103). */
    private void assertGarageOpened() throws Exception {
        AppRunner.waitFor(() -> controller.packets().size() == 1);
        DoorController.Packet p = controller.packets().get(0);
        assertEquals(controller.netPort(), p.port);
        assertEquals("A00000000103", p.door3g());
        assertTrue(p.checksumOk());
    }

    @Test
    public void theChosenDoorIsOpenedThroughTheDoorController() throws Exception {
        OpenDoorAty open = openDoorScreen();
        AppRunner.waitFor(() -> AppRunner.texts(open).contains("阳光花园"));
        startWifiService(open);
        GridView grid = doorGrid(open);
        assertEquals(Arrays.asList("阳光花园南门", "阳光花园1栋大堂", "阳光花园地下车库"), doorNames(grid));
        assertFalse(grid.getAdapter().isEnabled(0)); // its hotspot is too weak and the phone is not on it
        TextView garage = grid.getAdapter().getView(2, null, grid).findViewById(R.id.tvDoorName);
        assertEquals(Color.RED, garage.getCurrentTextColor()); // a door of this project, in reach, on a new row too
        assertEquals("127.0.0.1", DoorPacketBuilder.udpHost);
        assertEquals("127.0.0.1", DoorPacketBuilder.tcpHost);
        grid.performItemClick(grid.getChildAt(2), 2, grid.getItemIdAtPosition(2));
        assertGarageOpened();
    }

    @Test
    public void shakingThePhoneOpensTheNearestDoor() throws Exception {
        OpenDoorAty open = openDoorScreen();
        AppRunner.waitFor(() -> AppRunner.texts(open).contains("阳光花园"));
        startWifiService(open);
        doorGrid(open); // the service has ranked the doors by their hotspots
        assertEquals("127.0.0.1", DoorPacketBuilder.udpHost);
        SensorManager sensors = (SensorManager) wifiService.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 9.8f}).build());
        Thread.sleep(100);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {80, 0, 9.8f}).build());
        assertGarageOpened();
    }

    @Test
    public void aRoomAwaitingApprovalOpensNoDoor() throws Exception {
        server.store.find("user_rooms", "user_id", "1").put("status", "0");
        OpenDoorAty open = openDoorScreen();
        String refusal = "您在该小区还没有已认证的房屋，暂不能开门";
        AppRunner.waitFor(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        AppSteps.tap(open.findViewById(R.id.imgv_key));
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof FormBotomDialogBuilder); // no door grid
    }

    /** A setting written again (switchCommunity, setOpenDoorModel) keeps its new value in a full cache. */
    @Test
    public void aSettingWrittenAgainIsKeptInAFullCache() throws Exception {
        FileCache settings = FileCache.getInstance(new File(RuntimeEnvironment.getApplication().getCacheDir(), "full"), 1, Integer.MAX_VALUE);
        Thread.sleep(500); // the cache's scan of its folder ends, as it has long before a setting changes
        settings.write("ZLCommunityID", "1");
        settings.write("ZLCommunityID", "2");
        assertEquals("2", settings.read("ZLCommunityID"));
    }
}
