package com.zenrelin.opendoor.aidl;

import com.zenrelin.opendoor.ble.VersionUtil;
import com.zenrelin.opendoor.util.ShakeListener;
import com.zenrelin.opendoor.util.StringUtil;

class Service2StateListener implements ShakeListener {

    final Service2 service;

    Service2StateListener(Service2 service2) {
        super();
        service = service2;
    }

    @Override
    public void onShake() {
        if (VersionUtil.isJellyBeanMr2OrLater()) {
            String option = service.getSetting("0S4V3OPTION");
            if (!StringUtil.isNotEmpty(option)) {
                service.tryAutoOpen();
            }
        } else {
            service.tryAutoOpen();
        }
    }
}
