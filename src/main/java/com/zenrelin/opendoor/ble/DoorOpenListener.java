/*
 * Opens the nearest scanned door on a shake, but only when the version check passes, the
 * 0S4V3OPTION setting is non-empty, and over 850 ms have passed since the last shake-triggered
 * open.
 */
package com.zenrelin.opendoor.ble;

import com.zenrelin.opendoor.util.ShakeListener;
import com.zenrelin.opendoor.util.StringUtil;

class DoorOpenListener implements ShakeListener {
	final DoorScanner scanner;

	DoorOpenListener(DoorScanner paramDoorScanner) {
		this.scanner = paramDoorScanner;
	}

	public void onShake() {
		if (VersionUtil.isJellyBeanMr2OrLater()
				&& StringUtil.isNotEmpty(scanner.getSetting("0S4V3OPTION"))
				&& System.currentTimeMillis() - scanner.lastOpenTime > 850) {
			scanner.lastOpenTime = System.currentTimeMillis();
			this.scanner.openNearestDoor();
		}
	}
}
