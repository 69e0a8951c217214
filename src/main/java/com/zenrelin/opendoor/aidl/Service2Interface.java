package com.zenrelin.opendoor.aidl;

import android.os.IInterface;

public interface Service2Interface extends IInterface {

    void stopService();

    void startService();
}
