// Stand-in for ShareSDK (cn.sharesdk, sign-in service not rebuilt): the platforms by name.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null && Wechat.NAME.equals(name)) {
            p = new Wechat();
            platforms.put(name, p);
        }
        return p;
    }

    /** There is no authorization web page here, so there are no cookies to remove. */
    public static void removeCookieOnAuthorize(boolean remove) {
    }
}
