package com.zenrelin.opendoor.aidl;

import com.zenrelin.opendoor.api.Door;

import java.util.Comparator;

class DoorWifiLevelComparator implements Comparator {


    final Service2 service;


    DoorWifiLevelComparator(Service2 service2) {

        service = service2;
    }


    public int compareWifiLevel(Door door1, Door door2) {

        return door1.getWifiLevel() > door2.getWifiLevel() ? -1 : (door1.getWifiLevel() < door2.getWifiLevel() ? 1 : 0);
    }


    @Override
    public int compare(Object obj, Object obj1) {

        return compareWifiLevel((Door) obj, (Door) obj1);
    }
}
