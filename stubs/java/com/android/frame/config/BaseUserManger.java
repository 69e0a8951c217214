// Stand-in for com.android.frame's user manager base (written from the app's callers).
package com.android.frame.config;

import com.android.frame.util.SPUtils;

/**
 * The login flag, kept in the "userConfig" preferences (key "isLogin") so it survives restarts.
 */
public class BaseUserManger {

    public static boolean isLogin() {
        return (Boolean) new SPUtils("userConfig").get("isLogin", false);
    }

    public static void setIsLogin(boolean isLogin) {
        new SPUtils("userConfig").put("isLogin", isLogin);
    }
}
