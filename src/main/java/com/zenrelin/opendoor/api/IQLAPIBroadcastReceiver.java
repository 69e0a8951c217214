/*
 * Receives broadcasts with action ZenreLinAPI and dispatches on the BroadcastType extra. Type 1
 * forwards an open result (OpenDoorType and DoorList) to the app callback, and type 2 asks the API
 * to drop the named door's Wi-Fi. A missing extra reads as -1 and is ignored.
 */
package com.zenrelin.opendoor.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

 class IQLAPIBroadcastReceiver extends BroadcastReceiver{

    final ZenreLinAPI api;

    IQLAPIBroadcastReceiver(ZenreLinAPI api) {
        this.api = api;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int broadcastType = intent.getIntExtra("BroadcastType", -1);
        if (broadcastType == 1) {
            int openDoorType = intent.getIntExtra("OpenDoorType", -1);

            List<Door> doors = (List<Door>) intent.getSerializableExtra("DoorList");

            if (this.api.mZenreLinCallBack != null)
                api.mZenreLinCallBack.ZenreLinResp(openDoorType, doors);
        } else if (broadcastType == 2) {
            Door door = (Door) intent.getSerializableExtra("DisconnnectDoor");
            if (door != null) {
                api.disconnectWifi(door);
            }
        }
    }

}
