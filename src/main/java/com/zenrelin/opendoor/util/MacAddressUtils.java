/*
 * Reads the Wi-Fi MAC address as twelve characters with the colons removed, for example
 * "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
 */
package com.zenrelin.opendoor.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class MacAddressUtils {
	/**
	 * 获取设备MAC地址
	 */
	public static String getMacAddress(Context context) {
		// Falls back to twelve zeros when the manager, connection info or address is absent, or
		// when any call throws.
		String mac_s = "000000000000";
		try {
			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = (wifi == null) ? null : wifi.getConnectionInfo();
			mac_s = (info != null && StringUtil.isNotEmpty(info.getMacAddress()))
					? info.getMacAddress().replace(":", "")
					: "000000000000";
		} catch (Exception e) {
		}

		return mac_s;
	}
}
