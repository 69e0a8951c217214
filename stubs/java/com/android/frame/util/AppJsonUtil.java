// Stand-in for com.android.frame's JSON helper (written from the app's callers), on fastjson.
package com.android.frame.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

/**
 * Reads the backend's envelope {"code":1,"message":"...","data":<payload>}.
 */
public class AppJsonUtil {

    public static ResultInfo getResultInfo(String result) {
        JSONObject json = parse(result);
        ResultInfo info = new ResultInfo();
        info.code = json.getIntValue("code");
        info.message = json.getString("message");
        info.data = json.getString("data");
        return info;
    }

    /** "data" as an instance of cls, or null when there is none. */
    public static <T> T getObject(String result, Class<T> cls) {
        return parse(result).getObject("data", cls);
    }

    /** "data" (an array) as a list; empty when "data" is no array. */
    public static <T> ArrayList<T> getArrayList(String result, Class<T> cls) {
        Object data = parse(result).get("data");
        return data instanceof JSONArray ? new ArrayList<>(((JSONArray) data).toJavaList(cls)) : new ArrayList<T>();
    }

    /** The value of key in the "data" object as a String (JSON text for an object or array), or null. */
    public static String getString(String result, String key) {
        Object data = parse(result).get("data");
        return data instanceof JSONObject ? ((JSONObject) data).getString(key) : null;
    }

    private static JSONObject parse(String result) {
        JSONObject json = result == null ? null : JSON.parseObject(result);
        return json != null ? json : new JSONObject();
    }

    /** The envelope's status: code (1 = success), message for the user, data as JSON text. */
    public static class ResultInfo {
        private int code;
        private String message;
        private String data;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getData() {
            return data;
        }
    }
}
