package com.zenrelin.opendoor.aidl;

import android.content.Intent;

class Service1ControlStub extends Service1Stub {

    final Service1 service;

    Service1ControlStub(Service1 service1) {
        super();
        service = service1;
    }

    @Override
    public void stopService() {
        Intent serviceIntent = new Intent(service, Service2.class);
        service.stopService(serviceIntent);
    }

    @Override
    public void startService() {
        Intent serviceIntent = new Intent(service, Service2.class);
        service.startService(serviceIntent);
    }
}
