// Stand-in for ShareSDK (cn.sharesdk, sign-in service not rebuilt): the authorized account of a
// platform, kept in memory.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final String platformName;
    private final HashMap<String, String> values = new HashMap<>();

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    /** (sic) the name the callers use */
    public String getPlatformNname() {
        return platformName;
    }

    public boolean isValid() {
        return values.get("userID") != null;
    }

    public void removeAccount() {
        values.clear();
    }
}
