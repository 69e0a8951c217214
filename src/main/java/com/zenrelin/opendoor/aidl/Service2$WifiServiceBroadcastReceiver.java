package com.zenrelin.opendoor.aidl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrelin.opendoor.util.StringUtil;

public class Service2$WifiServiceBroadcastReceiver extends BroadcastReceiver {

    final Service2 service;

    public Service2$WifiServiceBroadcastReceiver(Service2 service2) {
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
