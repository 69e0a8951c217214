/*
 * Wraps org.json parsing and Gson conversion so that errors are swallowed, giving callers "", null
 * or a partial list instead of exceptions.
 */
package com.zenrelin.opendoor.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	public static String getString(JSONObject json, String key) {
		try {
			return json.getString(key);
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * Returns null for empty text. Text that is not a JSON array leaves jArray null, and
	 * parseArray then catches the resulting exception and returns an empty list.
	 */
	public static List parseList(String array, Class clas) {
		if (!StringUtil.isEmpty(array)) {
			JSONArray jArray = null;
			try {
				jArray = new JSONArray(array);
			} catch (JSONException e) {
			}
			return parseArray(jArray, clas);
		}
		return null;
	}

	/**
	 * Each element is read as a string and converted with Gson; if one fails, the list holds only
	 * the elements before it.
	 */
	public static List parseArray(JSONArray array, Class clas) {
		List list = new ArrayList();
		try {
			for (int i = 0; i < array.length(); i++) {
				String product = array.getString(i);
				list.add(fromJson(product, clas));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static JSONObject parseObject(String obj) {
		JSONObject json = null;
		try {
			json = new JSONObject(obj);
		} catch (Exception e) {
		}

		return json;
	}

	/**
	 * True only when the "status" value reads as the string "1"; a null object or missing key
	 * gives false.
	 */
	public static boolean isSuccess(JSONObject json) {
		return (json == null) ? false : "1".equals(JsonUtils
				.getString(json, "status"));
	}

	public static Object fromJson(String json, Class classOfT) {
		com.google.gson.Gson gson = new com.google.gson.Gson();
		return gson.fromJson(json, classOfT);
	}
}
