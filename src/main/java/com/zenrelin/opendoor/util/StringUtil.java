package com.zenrelin.opendoor.util;

public class StringUtil {
	/**
	 * True for null and for blank text (FileCache.read answers " " for a missing key).
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}
}
