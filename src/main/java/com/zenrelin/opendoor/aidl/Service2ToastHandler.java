package com.zenrelin.opendoor.aidl;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class Service2ToastHandler extends Handler {

    final Service2 service;

    Service2ToastHandler(Service2 service2) {
        super();
        service = service2;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 99) {
            Toast.makeText(service, "服务2=" + service.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
