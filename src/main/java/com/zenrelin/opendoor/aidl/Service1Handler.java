package com.zenrelin.opendoor.aidl;

import android.os.Handler;
import android.os.Message;

class Service1Handler extends Handler {

    final Service1 service;

    Service1Handler(Service1 service1) {
        super();
        service = service1;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
