package com.altenix.hjhp.application;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The host's part: Robolectric starts this in place of MyApplication for each test. It has no
 * native library folder, so SoLoader runs in its test mode before the app sets up Fresco.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            // ButterKnife keeps "a tap is being handled" in a static flag that an earlier test may
            // have left set: each test starts with taps enabled, as a new process would.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // No test may reach the door controller's fixed hosts: MyApplication reads hjhp.door now,
        // before a test's @Before (AppRunner.startServer) could set it.
        System.setProperty("hjhp.door", "127.0.0.1");
        super.onCreate();
    }
}
