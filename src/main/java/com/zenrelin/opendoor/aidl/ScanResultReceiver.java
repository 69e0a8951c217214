package com.zenrelin.opendoor.aidl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * On android.net.wifi.SCAN_RESULTS, hands the latest Wi-Fi scan results to Service2.
 */
class ScanResultReceiver extends BroadcastReceiver {

    final Service2 service;

    ScanResultReceiver(Service2 service2) {
        super();
        service = service2;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        if (results != null) {
            service.scanResults = results;
        }
    }
}
