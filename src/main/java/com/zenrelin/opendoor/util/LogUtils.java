/*
 * Sends error logs to Android's Log only when the static logEnabled flag has been set to true; it
 * starts false.
 */
package com.zenrelin.opendoor.util;

import android.util.Log;

public class LogUtils {

	public static boolean logEnabled = false;

	public static boolean verbose = false;

	public static void logError(String tag, String msg) {
		if (logEnabled)
			Log.e(tag, msg);
	}
}
