package com.zenrelin.opendoor.aidl;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.ble.VersionUtil;
import com.zenrelin.opendoor.util.StringUtil;

class Service2MonitorTask implements Runnable {

    final Service2 service;
    volatile boolean running;

    Service2MonitorTask(Service2 service2) {
        service = service2;
        running = false;
    }

    public void stop() {
        running = true;
    }

    @Override
    public void run() {
        do {
            if (!running) {
                service.ensureService1Running();
                if (VersionUtil.isJellyBeanMr2OrLater()) {
                    String os4 = service.getSetting("0S4V3OPTION");
                    if (StringUtil.isNotEmpty(os4)) {
                        Door door = service.findOpenDoorBySsid(service.currentSsid);
                        if (door != null) {
                            service.disconnectFromDoorWifi(door);
                        }
                        service.currentSsid = "NoConnectedZenreLinWifi";
                    } else {
                        Door door2 = service.findLastCommunityDoor(service.currentSsid);
                        if (door2 != null) {
                            service.disconnectFromDoorWifi(door2);
                        }
                        service.wifiHelper.startScan();
                        service.refreshDoors();
                    }
                } else {
                    Door door = service.findLastCommunityDoor(service.currentSsid);
                    if (door != null) {
                        service.disconnectFromDoorWifi(door);
                    }
                    service.wifiHelper.startScan();
                    service.refreshDoors();
                }
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return;
            }
        } while (true);
    }
}
