/*
 * A bound, sticky Android service that owns a door scanner and a watchdog thread for as long as it
 * lives. onCreate builds the DoorScanner only on Jelly Bean MR2 or later, then starts a
 * Service1Thread that runs a Service1WatchdogTask. onDestroy releases the scanner and stops that
 * task. Clients reach the service through the Service1ControlStub binder returned from onBind. Two
 * helpers ask ActivityManager whether a service class or a process name is currently running.
 */
package com.zenrelin.opendoor.aidl;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.zenrelin.opendoor.ble.DoorScanner;
import com.zenrelin.opendoor.ble.VersionUtil;

import java.util.List;

/**
 * Manage Door Scanner
 */
public class Service1 extends Service {
    public static  String RECEIVER_TAG = "Receiver_Service1";

    private String serviceClassName = getClass().getName();

    String service2ClassName = "com.zenrelin.edoor.aidl.Service2";

    String service2ProcessName = "com.zenrelin.edoor:service2";

    /**
     * Door Scanner Helper
     */
    private DoorScanner helper;

    // Binder
    Service1Interface binder = new Service1ControlStub(this);

    private Handler handler = new Service1Handler(this);

    private Service1WatchdogTask worker;

    /**
     * Looks at no more than 30 running services reported by ActivityManager and needs an exact
     * class-name match. It returns false as soon as the list is empty.
     */
    public boolean isServiceRunning(Context mContext,String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)(mContext.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        int i = 0;
        while (i < serviceList.size()) {
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
            i++;
        }
        return isRunning;
    }

    // 判断某个进程是否在运行：根据进程的名字来判断
    public boolean isProcessRunning(Context mContext,String processName) {
        // Unlike isServiceRunning, this keeps scanning after a match, but the result is the same:
        // true if any process name equals processName exactly.
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)mContext.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
        int i = 0;
        while (i < processList.size()) {
            if (processList.get(i).processName.equals(processName) == true) {
                isRunning = true;
            }
            i++;
        }
        return isRunning;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder)binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The scanner is built only on Jelly Bean MR2 or later, so helper stays null on older
        // releases, and onDestroy repeats the same check.
        if (VersionUtil.isJellyBeanMr2OrLater()) {
            helper = new DoorScanner(this);
        }

        worker = new Service1WatchdogTask(this);
        Thread workerThread = new Service1Thread(this, worker);
        workerThread.start();
    }

    @Override
    public void onDestroy() {
        if (VersionUtil.isJellyBeanMr2OrLater()) {
            if (helper != null) {
                helper.destroy();
                helper = null;
            }
        }
        if (null != worker) {
            worker.stop();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after its process is killed; the
        // intent may then be null, and this method ignores it.
        return START_STICKY; // run until explicitly stopped.
    }
}
