package com.altenix.hjhp.application;

import com.facebook.soloader.SoLoader;

/**
 * The host's part: Robolectric starts this in place of MyApplication. It has no native library
 * folder, so SoLoader runs in its test mode before the app sets up Fresco.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
