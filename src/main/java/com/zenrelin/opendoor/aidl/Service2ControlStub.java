package com.zenrelin.opendoor.aidl;

import android.content.Intent;

class Service2ControlStub extends Service2Stub {

    final Service2 service;

    Service2ControlStub(Service2 service2) {
        super();
        service = service2;
    }

    @Override
    public void stopService() {
        Intent serviceIntent = new Intent(service, Service1.class);
        service.stopService(serviceIntent);
    }

    @Override
    public void startService() {
        Intent serviceIntent = new Intent(service, Service1.class);
        service.startService(serviceIntent);
    }
}
