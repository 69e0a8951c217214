package com.altenix.hjhp.application;

import android.app.Application;
import android.text.TextUtils;

import com.android.frame.util.SPUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.zenrelin.opendoor.protocol.DoorPacketBuilder;

/**
 * Description: 应用入口，打开界面前的初始化
 */
public class MyApplication extends Application {

    /** 微信支付的 appId，下单时由服务器返回的参数覆盖 */
    public static String PAY_APP_ID = "YOUR_WECHAT_APP_ID";

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPUtils.init(this);
        // Native code off (Java decoders): valid on a phone too, and needed under Robolectric.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .experiment().setNativeCodeDisabled(true).build());
        // Setting hjhp.door (e.g. 127.0.0.1) sends the door controller's packets there.
        String door = System.getProperty("hjhp.door");
        if (!TextUtils.isEmpty(door)) {
            DoorPacketBuilder.tcpHost = door;
            DoorPacketBuilder.udpHost = door;
        }
    }
}
