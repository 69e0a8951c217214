package com.zenrelin.opendoor.ble;

import android.os.Build;

public class VersionUtil {
	public static boolean isJellyBeanMr2OrLater() {
		String str = Build.VERSION.RELEASE;
		// keep only "major.minor" of the release string
		int end = str.indexOf('.', str.indexOf('.') + 1);
		double d = Double.valueOf(end < 0 ? str : str.substring(0, end));
		return !(d < 4.3);
	}
}
