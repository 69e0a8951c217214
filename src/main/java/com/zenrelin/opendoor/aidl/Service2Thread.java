package com.zenrelin.opendoor.aidl;

class Service2Thread extends Thread {

    final Service2 service;

    Service2Thread(Service2 service2, Runnable runnable) {
        super(runnable);
        service = service2;
    }
}
