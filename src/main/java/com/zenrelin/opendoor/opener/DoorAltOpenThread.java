/*
 * Sends a door-open message through DoorUdpSender.sendOpenDoor3g on its own thread, then plays the
 * shared AppGlobals sound once that call returns.
 */
package com.zenrelin.opendoor.opener;

import android.content.Context;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.protocol.DoorUdpSender;
import com.zenrelin.opendoor.util.AppGlobals;

class DoorAltOpenThread extends Thread {
	private final Context context;
	private final Door door;
	private final int soundId;

	DoorAltOpenThread(Context context, Door door, int soundId) {
		super();
		this.context = context;
		this.door = door;
		this.soundId = soundId;
	}

	@Override
	public void run() {
		DoorUdpSender.sendOpenDoor3g(context, door);
		// play sound
		AppGlobals.getSoundPlayer(soundId).play();
	}
}
