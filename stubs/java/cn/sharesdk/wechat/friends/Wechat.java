// Stand-in for ShareSDK (cn.sharesdk, sign-in service not rebuilt): WeChat sign-in. It signs in
// the one local test identity below.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }

    @Override
    protected void authorize(PlatformDb db) {
        db.put("userID", "wx_test_openid");
        db.put("unionid", "wx_test_unionid");
        db.put("nickname", "微信测试用户");
        db.put("icon", "");
    }
}
