package com.zenrelin.opendoor.wifi;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Wi-Fi operations on WifiManager. Security types of createConfiguration: 1 open, 2 WEP, 3 WPA.
 */
public class WifiHelper {
    private final WifiManager wifiManager;

    public WifiHelper(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public void enableWifi() {
        if (wifiManager != null && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    public void startScan() {
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    /** The SSID as WifiInfo gives it (in quotes), or null when not connected. */
    public String getConnectedSsid() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null ? null : info.getSSID();
    }

    /** Returns null for an empty ssid. */
    public WifiConfiguration createConfiguration(String ssid, String password, int type) {
        if (ssid == null || ssid.length() == 0) {
            return null;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (type == 3) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            if (type == 2) {
                config.wepKeys[0] = "\"" + password + "\"";
                config.wepTxKeyIndex = 0;
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            }
        }
        return config;
    }

    /** The network id: the one already saved for this SSID, else the newly added one; -1 on failure. */
    public int saveNetwork(WifiConfiguration config) {
        if (wifiManager == null) {
            return -1;
        }
        List<WifiConfiguration> networks = wifiManager.getConfiguredNetworks();
        if (networks != null) {
            for (WifiConfiguration network : networks) {
                if (config.SSID.equals(network.SSID)) {
                    return network.networkId;
                }
            }
        }
        return wifiManager.addNetwork(config);
    }

    /** Connects to the saved network. */
    public boolean enableNetwork(int netId) {
        return netId != -1 && wifiManager != null && wifiManager.enableNetwork(netId, true);
    }

    public boolean removeNetwork(int netId) {
        return netId != -1 && wifiManager != null && wifiManager.removeNetwork(netId);
    }
}
