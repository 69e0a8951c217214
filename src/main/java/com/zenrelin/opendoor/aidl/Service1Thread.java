package com.zenrelin.opendoor.aidl;

class Service1Thread extends Thread {

    final Service1 service;

    Service1Thread(Service1 service1, Runnable runnable) {
        super(runnable);
        service = service1;
    }
}
