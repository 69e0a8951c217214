/*
 * Sends the UDP door-open message for one door on its own thread, then plays the shared AppGlobals
 * sound once the send call returns, so neither blocks the caller.
 */
package com.zenrelin.opendoor.opener;

import android.content.Context;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.protocol.DoorUdpSender;
import com.zenrelin.opendoor.util.AppGlobals;

class DoorOpenThread extends Thread {
	private final Context context;
	private final Door door;
	private final int soundId;

	DoorOpenThread(Context context, Door door, int soundId) {
		super();
		this.context = context;
		this.door = door;
		this.soundId = soundId;
	}

	@Override
	public void run() {
		DoorUdpSender.sendOpenDoor(context, door);
		// play sound
		AppGlobals.getSoundPlayer(soundId).play();
	}
}
