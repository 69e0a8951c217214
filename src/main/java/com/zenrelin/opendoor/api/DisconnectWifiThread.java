/*
 * Runs on its own thread to drop a door's Wi-Fi network. It builds a configuration from the door's
 * SSID and the DoorPacketBuilder values, saves it to get a network id, then removes that id.
 * ZenreLinAPI.disconnectWifi starts it.
 */
package com.zenrelin.opendoor.api;

import android.net.wifi.WifiConfiguration;

import com.zenrelin.opendoor.protocol.DoorPacketBuilder;
import com.zenrelin.opendoor.wifi.WifiHelper;

class DisconnectWifiThread
        extends Thread {
    private final Door door;
    final ZenreLinAPI api;

    DisconnectWifiThread(ZenreLinAPI paramZLAPI, Door paramDoor) {
        this.api = paramZLAPI;
        this.door = paramDoor;
    }

    public void run() {
        WifiHelper helper = new WifiHelper(this.api.mContext);
        if (helper != null) {
            WifiConfiguration configuration = helper.createConfiguration(this.door.getWifiSsid(), DoorPacketBuilder.accessCode, DoorPacketBuilder.retryCount);
            if (configuration != null) {
                // Saving first yields the network id that removeNetwork needs.
                int i = helper.saveNetwork(configuration);
                helper.removeNetwork(i);
            }

        }
    }
}
