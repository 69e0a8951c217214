// Stand-in for com.android.frame's SharedPreferences wrapper (written from the app's callers).
package com.android.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file by name. The frame needs the application Context first:
 * {@link #init(Context)} (the app's Application calls it at start; BaseActivity calls it too).
 */
public class SPUtils {

    private static Context appContext;
    private final SharedPreferences sp;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public SPUtils(String name) {
        if (appContext == null) throw new IllegalStateException("SPUtils.init(Context) was not called");
        sp = appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stores a Boolean as such, anything else as its toString(); null removes the key. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value.toString());
        editor.commit();
    }

    /** Read with the type of defaultValue (Boolean, else String). */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
