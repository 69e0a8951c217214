/*
 * Entry point for the door-opening library. The constructor sets up the global context,
 * networking, the door DAO and the file cache, starts the two services, registers a receiver,
 * fetches the door list and schedules StartupTask for one second later. State shared with the
 * services lives in FileCache keys ZLCommunityID and 0S4V3OPTION. It is pushed to them by
 * broadcasting one Intent to both OS4V3Helper and Service2Debug, with type 1 for community, 2 for
 * open mode and 3 for sound.
 */
package com.zenrelin.opendoor.api;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.zenrelin.opendoor.aidl.Service1;
import com.zenrelin.opendoor.aidl.Service2;
import com.zenrelin.opendoor.ble.VersionUtil;
import com.zenrelin.opendoor.dao.CommunityDao;
import com.zenrelin.opendoor.network.HttpRequests;
import com.zenrelin.opendoor.network.VolleyHolder;
import com.zenrelin.opendoor.opener.DoorOpener;
import com.zenrelin.opendoor.wifi.WifiHelper;
import com.zenrelin.opendoor.util.AppGlobals;
import com.zenrelin.opendoor.util.DbTables;
import com.zenrelin.opendoor.util.FileCache;
import com.zenrelin.opendoor.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ZenreLinAPI {

    public static final String TAG = "ZenreLinAPI";
    Context mContext;
    /**
     * Raw list of community ids; StartupTask casts entries to Integer, so callers should pass
     * Integers.
     */
    List mListComId = new ArrayList();
    CommunityDao mDoorDao;
    /**
     * Cache of per-community DAO query results, keyed by the id as a string.
     */
    private HashMap mapDoors = new HashMap();
    ZenreLinCallBack mZenreLinCallBack;
    private FileCache mFileCache;
    private IQLAPIBroadcastReceiver receiver;
    int mSoundResId;

    /**
     * Time of the last iBeacon-mode open, in milliseconds, used by the 850 ms throttle in
     * openDoor.
     */
    private long jiangeTime = 0;

    public ZenreLinAPI(Context context, ZenreLinCallBack callBack, List comIds,
                     int soundResId) {

        // Any exception skips the remaining steps and is only printed, leaving the object with
        // whichever fields were set so far.
        try {
            mContext = context;
            AppGlobals.appContext = context;
            VolleyHolder.init(mContext);
            mDoorDao = new CommunityDao(AppGlobals.getDatabase().getDao(
                    Door.class));
            mFileCache = FileCache.getInstance(mContext);
            startOpenDoorService();

            mZenreLinCallBack = callBack;
            receiver = new IQLAPIBroadcastReceiver(this);
            // RECEIVER_NOT_EXPORTED, available from API 33, keeps other apps from delivering to
            // this receiver; older versions lack the flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, new IntentFilter("ZenreLinAPI"),
                        Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter("ZenreLinAPI"));
            }

            if (comIds != null && comIds.size() > 0) {
                this.mListComId.clear();
                this.mListComId.addAll(comIds);

                // Seeds the first id only when nothing is stored yet, so a community chosen
                // earlier survives restarts.
                if (getCurrentCommunityId() == -1) {
                    this.mFileCache
                            .write("ZLCommunityID", this.mListComId.get(0) + "");
                }
            }

            this.mSoundResId = soundResId;

            // Joins the ids with '/', so [12, 34] becomes "12/34", and requests all of them in one
            // call.
            if (this.mListComId != null && this.mListComId.size() > 0) {
                StringBuilder urlBuilder = new StringBuilder("");
                for (int i = 0; i < this.mListComId.size(); i++) {
                    if (i == this.mListComId.size() - 1) {
                        urlBuilder.append(this.mListComId.get(i));
                    } else {
                        urlBuilder.append(this.mListComId.get(i) + "/");
                    }
                }
                this.getDoorListFromNetwork(urlBuilder.toString());
            }
            // The wrapper cancels the timer after its single run, so the timer thread ends even if
            // StartupTask throws.
            final Timer timer = new Timer();
            final StartupTask startupTask = new StartupTask(this);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        startupTask.run();
                    } finally {
                        timer.cancel();
                    }
                }
            }, 1000 * 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void disconnectWifi(Door door) {
        new DisconnectWifiThread(this, door).start();
    }

    private void getDoorListFromNetwork(String comIds) {
        HttpRequests.get("https://shop.doorapi.example/app/doorKey/list?com_id=" + comIds, "", new DoorListCallback(this, comIds));
    }

    /**
     * The same Intent is sent twice with only its action switched, so listeners on both
     * OS4V3Helper and Service2Debug get type 3 with the id as a string.
     */
    final void sendSoundResId(int soundResId) {
        Intent intent = new Intent();
        intent.putExtra("type", 3);
        intent.putExtra("soundResId", soundResId + "");
        intent.setAction("OS4V3Helper");
        this.mContext.sendBroadcast(intent);
        intent.setAction("Service2Debug");
        this.mContext.sendBroadcast(intent);
    }

    private void startOpenDoorService() {
        Intent i = new Intent(mContext, Service2.class);
        mContext.startService(i);
        Intent ii = new Intent(mContext, Service1.class);
        mContext.startService(ii);
    }

    private void stopOpenDoorService() {
        Intent i = new Intent(mContext, Service2.class);
        mContext.stopService(i);

        Intent ii = new Intent(mContext, Service1.class);
        mContext.stopService(ii);
    }

    /**
     * Reports type -1 with an empty list, which the callback contract marks as carrying no door
     * data. It then drops the callback, so later broadcasts and network results go unreported. The
     * receiver stays registered until unregister is called.
     */
    public void dismissQLAPI() {
        try {
            stopOpenDoorService();
            if (mFileCache != null) {
                mFileCache.clear();
            }
            if (mZenreLinCallBack != null) {
                mZenreLinCallBack.ZenreLinResp(-1, new ArrayList());
                mZenreLinCallBack = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored as text: an empty value gives -1, "12" gives 12, and a non-numeric value throws
     * NumberFormatException.
     */
    public int getCurrentCommunityId() {
        String communityId = mFileCache.read("ZLCommunityID");
        if (StringUtil.isEmpty(communityId)) {
            return -1;
        }
        return Integer.valueOf(communityId);
    }

    /**
     * Queries the DAO only when the cache has no entry or an empty one, so communities without
     * doors are queried again on each call. When there is no DAO it returns the cached value,
     * which may be null.
     */
    public List getDoorsByCommunityID(int comid) {
        List list = (List) mapDoors.get(comid + "");
        if (mDoorDao != null) {
            if (list == null || list.size() == 0) {
                list = mDoorDao.queryByComId(comid + "");
                mapDoors.put(comid + "", list);
            }
        }
        return list;
    }

    /**
     * Checks only whether any option is stored: an empty value means WIFI, and any non-empty value
     * means IBEACON.
     */
    public int getOpenDoorModel() {
        final String modelOptions = mFileCache.read("0S4V3OPTION");
        if (StringUtil.isEmpty(modelOptions)) {
            return ZenreLinConstant.WIFI;
        } else {
            return ZenreLinConstant.IBEACON;
        }

    }

    public boolean isOpenForBlutooth() {
        BluetoothAdapter adapter = AppGlobals.getBluetoothAdapter(mContext);
        return adapter != null && adapter.isEnabled();
    }

    public boolean isOpenForWifi() {
        WifiHelper helper = AppGlobals.getWifiHelper(mContext);
        return helper.isWifiEnabled();
    }

    public boolean isOs4T3() {
        return VersionUtil.isJellyBeanMr2OrLater();
    }

    public void openDoor(Door door) {

        // 传过来的Door数据可能不全，需要匹配里db中的再进行数据填充
        Door realdoor = DoorOpener.findMatchingDoor(door,
                getDoorsByCommunityID(door.getComId()));
        // No stored match means nothing is opened.
        if (realdoor == null) {
            return;
        }
        // The caller's iBeacon address replaces the stored one; a missing one becomes an empty
        // string.
        if (StringUtil.isEmpty(door.getIbeaconAddress())) {
            realdoor.setIbeaconAddress("");
        } else {
            realdoor.setIbeaconAddress(door.getIbeaconAddress());
        }

        if (realdoor != null) {
            if (getOpenDoorModel() == ZenreLinConstant.WIFI) {
                DoorOpener.openDoor(mContext, realdoor, this.mSoundResId);
            } else if (getOpenDoorModel() == ZenreLinConstant.IBEACON) {
                // Throttles iBeacon opens: with the last open at 1000 ms, a call at 1500 ms is
                // skipped and one at 1900 ms opens. The timestamp updates only when an open goes
                // through.
                if (System.currentTimeMillis() - jiangeTime > 850) {
                    jiangeTime = System.currentTimeMillis();
                    DoorOpener.openDoorWithLog(mContext, realdoor,
                            this.mSoundResId);
                }
            }
        }
    }

    public void openSystemBlutooth() {
        BluetoothAdapter adapter = AppGlobals.getBluetoothAdapter(mContext);
        if (adapter != null)
            adapter.enable();
    }

    public void openSystemWifi() {
        WifiHelper helper = AppGlobals.getWifiHelper(mContext);
        if (helper != null)
            helper.enableWifi();
    }

    /**
     * Persists the option and broadcasts type 2 to both service actions; a modelType other than
     * WIFI or IBEACON stores nothing and broadcasts without the option extra.
     */
    public void setOpenDoorModel(int modelType) {
        Intent intent = new Intent();
        intent.putExtra("type", 2);
        if (modelType == ZenreLinConstant.WIFI) {
            intent.putExtra("0S4V3OPTION", DbTables.WIFI_OPTION);
            this.mFileCache.write("0S4V3OPTION", DbTables.WIFI_OPTION);
        } else if (modelType == ZenreLinConstant.IBEACON) {
            intent.putExtra("0S4V3OPTION", DbTables.IBEACON_OPTION);
            this.mFileCache.write("0S4V3OPTION", DbTables.IBEACON_OPTION);
        }
        intent.setAction("OS4V3Helper");
        this.mContext.sendBroadcast(intent);
        intent.setAction("Service2Debug");
        this.mContext.sendBroadcast(intent);
    }

    /**
     * Persists the id before broadcasting type 1, so later reads of getCurrentCommunityId return
     * it.
     */
    public void switchCommunity(int communityId) {
        this.mFileCache.write("ZLCommunityID", String.valueOf(communityId));
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        intent.putExtra("currentCommunityID", communityId + "");
        intent.setAction("OS4V3Helper");
        this.mContext.sendBroadcast(intent);
        intent.setAction("Service2Debug");
        this.mContext.sendBroadcast(intent);
    }

    /**
     * Returns early when the constructor failed before registering. The receiver field is not
     * cleared, so a second call unregisters a receiver that is no longer registered, which makes
     * Android throw IllegalArgumentException.
     */
    public void unregister() {
        if (mContext == null || receiver == null) {
            return;
        }
        mContext.unregisterReceiver(receiver);
    }

}
