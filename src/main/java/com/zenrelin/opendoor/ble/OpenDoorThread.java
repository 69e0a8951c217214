/*
 * Sends a network open for one door through DoorUdpSender on its own thread, then plays the
 * configured sound. The sound plays only when soundResId is non-empty and not "ZLNull1".
 */
package com.zenrelin.opendoor.ble;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.protocol.DoorUdpSender;
import com.zenrelin.opendoor.util.StringUtil;

class OpenDoorThread extends Thread {
	final DoorScanner scanner;
	private final Door door;

	OpenDoorThread(DoorScanner paramDoorScanner, Door paramDoor) {
		this.scanner = paramDoorScanner;
		this.door = paramDoor;
	}

	public void run() {
		DoorUdpSender.sendOpenDoor3g(this.scanner.context, this.door);
		if ((StringUtil.isNotEmpty(this.scanner.getSetting("soundResId")))
				&& (!"ZLNull1".equals(this.scanner.getSetting("soundResId")))) {
			this.scanner.getSoundPlayer(Integer.valueOf(
					this.scanner.getSetting("soundResId"))).play();
		}
	}
}
