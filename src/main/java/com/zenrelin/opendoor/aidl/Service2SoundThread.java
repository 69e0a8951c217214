package com.zenrelin.opendoor.aidl;

import com.zenrelin.opendoor.protocol.DoorUdpSender;
import com.zenrelin.opendoor.util.SoundPlayer;
import com.zenrelin.opendoor.util.StringUtil;

class Service2SoundThread extends Thread {

    final Service2 service;

    Service2SoundThread(Service2 service2) {
        super();
        service = service2;
    }

    @Override
    public void run() {
        DoorUdpSender.sendOpenDoor(service, service.currentDoor);
        if (StringUtil.isNotEmpty(service.getSetting("soundResId"))
                && !"ZLNull1".equals(service.getSetting("soundResId"))) {
            SoundPlayer player = service.getSoundPlayer(Integer.valueOf(service.getSetting("soundResId")));
            player.play();
        }
    }
}
