package com.zenrelin.opendoor.aidl;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.protocol.DoorUdpSender;
import com.zenrelin.opendoor.util.SoundPlayer;
import com.zenrelin.opendoor.util.StringUtil;

class Service2DoorOpenThread extends Thread {

    final Service2 service;
    private final Door door;

    Service2DoorOpenThread(Service2 service, Door door) {
        super();
        this.service = service;
        this.door = door;
    }

    @Override
    public void run() {
        DoorUdpSender.sendOpenDoor3g(service, door);
        if (StringUtil.isNotEmpty(service.getSetting("soundResId"))
                && !"ZLNull1".equals(service.getSetting("soundResId"))) {
            SoundPlayer player = service.getSoundPlayer(Integer.valueOf(service.getSetting("soundResId")));
            player.play();
        }
    }
}
