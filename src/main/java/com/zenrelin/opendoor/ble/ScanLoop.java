/*
 * Repeats every 800 ms until stop is called: when 0S4V3OPTION is non-empty, it refreshes the doors
 * and posts a scan request to scanHandler.
 */
package com.zenrelin.opendoor.ble;

import android.os.Message;

import com.zenrelin.opendoor.util.StringUtil;

class ScanLoop implements Runnable {
	final DoorScanner scanner;
	/**
	 * Volatile, so a stop call from another thread is seen by the loop.
	 */
	volatile boolean stopped;

	ScanLoop(DoorScanner paramDoorScanner) {
		this.scanner = paramDoorScanner;
		this.stopped = false;
	}

	public void stop() {
		this.stopped = true;
	}

	@Override
	public void run() {
		while (!this.stopped) {
			if (StringUtil.isNotEmpty(this.scanner.getSetting("0S4V3OPTION"))) {
				this.scanner.refreshDoors();
				Message localMessage = new Message();
				this.scanner.scanHandler.sendMessage(localMessage);
			}
			try {
				Thread.sleep(800L);
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	}
}
