package com.zenrelin.opendoor.aidl;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.api.ZenreLinConstant;
import com.zenrelin.opendoor.dao.CommunityDao;
import com.zenrelin.opendoor.database.DatabaseHelper;
import com.zenrelin.opendoor.network.VolleyHolder;
import com.zenrelin.opendoor.protocol.DoorPacketBuilder;
import com.zenrelin.opendoor.util.AppGlobals;
import com.zenrelin.opendoor.util.FileCache;
import com.zenrelin.opendoor.util.NetworkUtils;
import com.zenrelin.opendoor.util.ShakeDetector;
import com.zenrelin.opendoor.util.SoundPlayer;
import com.zenrelin.opendoor.util.StringUtil;
import com.zenrelin.opendoor.util.WifiUtils;
import com.zenrelin.opendoor.wifi.WifiHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * WiFi开门后台服务, 与Service1互相保活
 */
public class Service2 extends Service {

    private String className = getClass().getName();
    private DatabaseHelper dbHelper;
    private CommunityDao doorRepository;
    HashMap doorCache = new HashMap<>();
    Door currentDoor;
    String currentSsid = "NoConnectedZenreLinWifi";
    private Service2MonitorTask monitorTask;
    private int connectionMode = 2;
    private FileCache settings;
    private List connectedDoors = new ArrayList<>();
    private List communityDoors = new ArrayList<>();
    private SoundPlayer soundPlayer;
    private ShakeDetector shakeDetector;
    private String service1Name = "com.zenrelin.edoor.aidl.Service1";
    private String service1ProcessName = "com.zenrelin.edoor:service1";
    private Service2Interface service1Control = new Service2ControlStub(this);
    private Handler toastHandler = new Service2ToastHandler(this);
    WifiHelper wifiHelper;
    public static Service2 instance;
    private ScanResultReceiver scanResultReceiver = new ScanResultReceiver(this);
    private IntentFilter scanResultsFilter = new IntentFilter("android.net.wifi.SCAN_RESULTS");
    private WifiServiceBroadcastReceiver wifiBroadcastReceiver;
    private IntentFilter debugFilter;
    private int minWifiLevel = -72;
    public List scanResults = new ArrayList<>();

    SoundPlayer getSoundPlayer(int resId) {
        if (soundPlayer == null) {
            soundPlayer = new SoundPlayer(this, resId);
            soundPlayer.load();
        }
        return soundPlayer;
    }

    private List loadDoors(String communityId) {
        List doorList = (List) doorCache.get(communityId);
        if (doorRepository != null && (doorList == null || doorList.size() == 0)
                && StringUtil.isNotEmpty(communityId)) {
            doorList = doorRepository.queryByComId(communityId);
            doorCache.put(communityId, doorList);
        }
        return doorList;
    }

    void saveSetting(String key, String value) {
        settings.write(key, value);
    }

    private void sortByWifiLevel(List doorList) {
        Collections.sort(doorList, new DoorWifiLevelComparator(this));
    }

    /* 设置该社区所有门是否可用 */
    private void setAllDoorsEnabled(boolean enabled) {
        for (int i = 0; i < communityDoors.size(); i++) {
            Door door = (Door) communityDoors.get(i);
            door.setEnable(enabled);
        }
    }

    /* 判断指定服务是否正在执行 */
    private boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            if (serviceInfo.service.getClassName().equals(serviceName)) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    /* 根据SSID找当前可用的开门网络 */
    Door findOpenDoorBySsid(String ssid) {
        Iterator iterator = connectedDoors.iterator();
        while (iterator.hasNext()) {
            Door door = (Door) iterator.next();
            if (ssid.equals(door.getWifiSsid()) && door.getDoorOpenType() == 1) {
                return door;
            }
        }
        return null;
    }

    /* 刷新门列表 */
    final void refreshDoors() {
        reloadDoors();
        checkCurrentConnection();
        updateDoorEnableStates();
    }

    /* 广播门列表 */
    private void broadcastDoorList(List doorList) {
        Intent intent = new Intent("ZenreLinAPI");
        intent.putExtra("BroadcastType", 1);
        intent.putExtra("OpenDoorType", ZenreLinConstant.WIFI);
        intent.putExtra("DoorList", (ArrayList) doorList);
        sendBroadcast(intent);
    }

    /* 判断进程是否正在执行 */
    private boolean isProcessRunning(Context context, String processName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : appProcesses) {
            if (processInfo.processName.equals(processName)) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    /* 重新加载门数据 */
    private void reloadDoors() {
        currentDoor = null;
        communityDoors.clear();
        List loadedDoors = loadDoors(getSetting("ZLWifiCommunityID"));
        if (loadedDoors == null || loadedDoors.size() == 0) {
            broadcastDoorList(communityDoors);
            return;
        }
        communityDoors.addAll(loadedDoors);
        for (int i = 0; i < communityDoors.size(); i++) {
            Door door = (Door) communityDoors.get(i);
            door.setWifiLevel(minWifiLevel);
        }
        if ("6".equals(getSetting("ZLWifiCommunityID")) && communityDoors.size() >= 2
                && "亲邻3G".equals(((Door) communityDoors.get(0)).getDoorName())
                && ((Door) communityDoors.get(0)).getDoorOpenType() == 2) {
            ((Door) communityDoors.get(0)).setWifiSsid("ZhengLin");
        }
        if ("4".equals(getSetting("ZLWifiCommunityID")) && communityDoors.size() >= 2
                && "亲邻西门".equals(((Door) communityDoors.get(1)).getDoorName())
                && ((Door) communityDoors.get(1)).getDoorOpenType() == 1) {
            ((Door) communityDoors.get(1)).setWifiSsid("201601010180");
        }
        currentDoor = findBestDoor();
    }

    /* 异步开门 */
    private void openDoorAsync(Door door) {
        new Service2DoorOpenThread(this, door).start();
    }

    /* 判断SSID是否属于可用的WiFi开门点 */
    private boolean isConnectedToDoorSsid(String ssid) {
        boolean isConnected = false;
        Iterator iterator = connectedDoors.iterator();
        while (iterator.hasNext()) {
            Door door = (Door) iterator.next();
            if (ssid.equals(door.getWifiSsid()) && door.getDoorOpenType() == 1) {
                isConnected = true;
                break;
            }
        }
        return isConnected;
    }

    /* 获取某一个配置的值 */
    String getSetting(String key) {
        if (settings == null) {
            return "ZLNull1";
        }
        return settings.read(key);
    }

    /* 检查当前连接状态 */
    private void checkCurrentConnection() {
        if (currentDoor != null) {
            if (currentDoor.getDoorOpenType() == 1) {
                currentSsid = getCurrentSsid();
                if (currentDoor.getWifiLevel() >= minWifiLevel) {
                    if (!currentSsid.equals(currentDoor.getWifiSsid())) {
                        connectToDoorWifi(currentDoor);
                    }
                } else if (currentDoor.getWifiLevel() < minWifiLevel) {
                    Door door = findOpenDoorBySsid(currentSsid);
                    if (door != null) {
                        disconnectFromDoorWifi(door);
                    }
                }
                currentSsid = getCurrentSsid();
            } else if (currentDoor.getDoorOpenType() == 2) {
                Door door = findOpenDoorBySsid(currentSsid);
                if (door != null) {
                    disconnectFromDoorWifi(door);
                }
            }
        }
    }

    /* 广播断开WiFi */
    private void broadcastDisconnect(Door door) {
        Intent intent = new Intent("ZenreLinAPI");
        intent.putExtra("BroadcastType", 2);
        intent.putExtra("DisconnnectDoor", door);
        sendBroadcast(intent);
    }

    /* 查找上个社区的WiFi信息 */
    final Door findLastCommunityDoor(String ssid) {
        if (getSetting("ZLWifiCommunityID").equals(getSetting("LastCommunityID"))) {
            return null;
        }
        List loadedDoors = loadDoors(getSetting("LastCommunityID"));
        if (loadedDoors == null || ssid == null) {
            return null;
        }
        Iterator iterator = loadedDoors.iterator();
        while (iterator.hasNext()) {
            Door door = (Door) iterator.next();
            if (ssid.equals(door.getWifiSsid()) && door.getDoorOpenType() == 1) {
                return door;
            }
        }
        return null;
    }

    private DatabaseHelper getDbHelper() {
        if (dbHelper == null) {
            dbHelper = DatabaseHelper.getInstance(this, "zenrelin_edoor");
        }
        return dbHelper;
    }

    /* 获取当前连接的SSID */
    private String getCurrentSsid() {
        String connectedSsid = wifiHelper.getConnectedSsid();
        if (StringUtil.isNotEmpty(connectedSsid)) {
            String ssid = connectedSsid.replace("\"", "");
            if (!isConnectedToDoorSsid(ssid)) {
                ssid = "NoConnectedZenreLinWifi";
            }
            return ssid;
        } else {
            return "NoConnectedZenreLinWifi";
        }
    }

    private Door findBestDoor() {
        connectedDoors.clear();
        if (scanResults == null || scanResults.size() == 0) {
            return null;
        }
        if (!wifiHelper.isWifiEnabled()) {
            return null;
        }
        if (communityDoors == null || communityDoors.size() == 0) {
            return null;
        }
        Iterator doorIterator = communityDoors.iterator();
        while (doorIterator.hasNext()) {
            Door door = (Door) doorIterator.next();
            Iterator scanIterator = scanResults.iterator();
            while (scanIterator.hasNext()) {
                ScanResult scanResult = (ScanResult) scanIterator.next();
                if (scanResult.SSID.equalsIgnoreCase("\"" + door.getWifiSsid() + "\"")
                        || scanResult.SSID.equalsIgnoreCase(door.getWifiSsid())) {
                    if (door.getDoorOpenType() == 1 || door.getDoorOpenType() == 2) {
                        door.setWifiLevel(scanResult.level);
                        connectedDoors.add(door);
                    }
                }
            }
        }
        if (connectedDoors.size() >= 2) {
            sortByWifiLevel(connectedDoors);
        }
        if (connectedDoors.size() >= 1) {
            return (Door) connectedDoors.get(0);
        }
        return null;
    }

    private void initShakeDetector() {
        shakeDetector = new ShakeDetector(this);
        shakeDetector.start();
        shakeDetector.setListener(new Service2StateListener(this));
    }

    /* 尝试自动开门 */
    final void tryAutoOpen() {
        if (currentDoor == null) {
            return;
        }
        if (wifiHelper.isWifiEnabled()
                && currentDoor.getDoorOpenType() == 1
                && currentSsid.equals(currentDoor.getWifiSsid())
                && WifiUtils.isWifiConnected(this)) {
            new Service2SoundThread(this).start();
            return;
        }
        if (currentDoor.getDoorOpenType() == 2
                && StringUtil.isNotEmpty(currentDoor.getW3gMacAddr())
                && wifiHelper.isWifiEnabled()
                && currentDoor.getWifiLevel() > minWifiLevel) {
            openDoorAsync(currentDoor);
        }
    }

    /* 确保Service1在运行中 */
    final void ensureService1Running() {
        boolean serviceRunning = isServiceRunning(this, service1Name);
        if (isProcessRunning(this, service1ProcessName) && serviceRunning) {
            return;
        }
        try {
            service1Control.startService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* 更新门控状态 */
    public void updateDoorEnableStates() {
        setAllDoorsEnabled(false);
        if (wifiHelper.isWifiEnabled() && WifiUtils.isWifiConnected(this)
                && currentDoor != null && currentDoor.getDoorOpenType() == 1
                && currentSsid.equals(currentDoor.getWifiSsid())) {
            connectionMode = 1;
            Iterator iterator = communityDoors.iterator();
            while (iterator.hasNext()) {
                Door door = (Door) iterator.next();
                if (door.getDoorOpenType() == 1) {
                    if (currentSsid.equals(door.getWifiSsid())) {
                        door.setEnable(true);
                        continue;
                    } else {
                        door.setEnable(false);
                        continue;
                    }
                }
                door.setEnable(false);
            }
        } else {
            connectionMode = 2;
            Iterator iterator = communityDoors.iterator();
            while (iterator.hasNext()) {
                Door door = (Door) iterator.next();
                if (door.getDoorOpenType() == 2) {
                    if (wifiHelper.isWifiEnabled() && NetworkUtils.isNetworkConnected(this)
                            && StringUtil.isNotEmpty(door.getW3gMacAddr())
                            && door.getWifiLevel() > minWifiLevel) {
                        door.setEnable(true);
                    } else {
                        door.setEnable(false);
                    }
                } else if (door.getDoorOpenType() == 3) {
                    if (NetworkUtils.isNetworkConnected(this)
                            && StringUtil.isNotEmpty(door.getW3gMacAddr())) {
                        door.setEnable(true);
                    } else {
                        door.setEnable(false);
                    }
                } else {
                    door.setEnable(false);
                }
            }
        }
        broadcastDoorList(communityDoors);
    }

    public void connectToDoorWifi(Door door) {
        if (wifiHelper.isWifiEnabled()) {
            String ssid = door.getWifiSsid();
            WifiConfiguration configuration = wifiHelper.createConfiguration(ssid, DoorPacketBuilder.accessCode, DoorPacketBuilder.retryCount);
            if (configuration != null) {
                int netId = wifiHelper.saveNetwork(configuration);
                boolean enabled = wifiHelper.enableNetwork(netId);
                if (enabled) {
                    String currentSsid = getCurrentSsid();
                    if (currentSsid.equals(door.getWifiSsid())) {
                        WifiUtils.isWifiConnected(this);
                    }
                }
            }
        }
    }

    public void disconnectFromDoorWifi(Door door) {
        String ssid = door.getWifiSsid();
        WifiConfiguration configuration = wifiHelper.createConfiguration(ssid, DoorPacketBuilder.accessCode, DoorPacketBuilder.retryCount);
        if (configuration != null) {
            int netId = wifiHelper.saveNetwork(configuration);
            boolean removeNetwork = wifiHelper.removeNetwork(netId);
            if (removeNetwork) {
                String currentSsid = getCurrentSsid();
                currentSsid.equals(door.getWifiSsid());
            }
        }
    }

    /* 绑定Service */
    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) service1Control;
    }

    /* 创建Service */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        VolleyHolder.init(this);
        registerReceiver(scanResultReceiver, scanResultsFilter);
        wifiBroadcastReceiver = new WifiServiceBroadcastReceiver(this);
        debugFilter = new IntentFilter("Service2Debug");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wifiBroadcastReceiver, debugFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wifiBroadcastReceiver, debugFilter);
        }
        wifiHelper = AppGlobals.getWifiHelper(this);
        try {
            doorRepository = new CommunityDao(getDbHelper().getDao(Door.class));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        monitorTask = new Service2MonitorTask(this);
        new Service2Thread(this, monitorTask).start();
        settings = FileCache.getInstance(this);
        initShakeDetector();
    }

    /* 销毁Service */
    @Override
    public void onDestroy() {
        if (scanResultReceiver != null) {
            unregisterReceiver(scanResultReceiver);
        }
        if (wifiBroadcastReceiver != null) {
            unregisterReceiver(wifiBroadcastReceiver);
        }
        if (monitorTask != null) {
            if (currentDoor != null) {
                broadcastDisconnect(currentDoor);
            }
            monitorTask.stop();
        }
        if (monitorTask == null && currentDoor != null) {
            broadcastDisconnect(currentDoor);
        }
        currentSsid = "NoConnectedZenreLinWifi";
        try {
            if (settings != null) {
                settings.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (shakeDetector != null) {
            shakeDetector.stop();
            shakeDetector = null;
        }
        if (doorRepository != null) {
            try {
                doorRepository.deleteAll();
                doorRepository = null;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public static class WifiServiceBroadcastReceiver extends BroadcastReceiver {

        final Service2 service;

        public WifiServiceBroadcastReceiver(Service2 service2) {
            super();
            service = service2;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra("type", -1)) {
                case 1:
                    String currentCommunityID = intent.getStringExtra("currentCommunityID");
                    if (StringUtil.isEmpty(service.getSetting("ZLWifiCommunityID"))) {
                        service.saveSetting("LastCommunityID", currentCommunityID);
                    } else {
                        service.saveSetting("LastCommunityID", service.getSetting("ZLWifiCommunityID"));
                    }
                    service.saveSetting("ZLWifiCommunityID", currentCommunityID);
                    break;
                case 2:
                    String os4 = intent.getStringExtra("0S4V3OPTION");
                    service.saveSetting("0S4V3OPTION", os4);
                    break;
                case 3:
                    String soundResId = intent.getStringExtra("soundResId");
                    service.saveSetting("soundResId", soundResId);
                    break;
            }
        }
    }
}
