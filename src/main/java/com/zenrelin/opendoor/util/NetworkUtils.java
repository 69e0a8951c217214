/*
 * Reports whether any network listed by the ConnectivityManager is connected, requiring both
 * isConnected and a CONNECTED state; a missing manager or list gives false.
 */
package com.zenrelin.opendoor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager mgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mgr != null) {
			NetworkInfo[] infos = mgr.getAllNetworkInfo();
			if (infos != null) {
				for (int i = 0; i < infos.length; i++) {
					// Null entries in the array are skipped.
					if (infos[i] != null && infos[i].isConnected()
							&& infos[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
