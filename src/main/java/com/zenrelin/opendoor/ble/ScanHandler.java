/*
 * Each message opens one scan window: it clears the previous results and starts an LE scan that
 * StopScanTask ends after 500 ms.
 */
package com.zenrelin.opendoor.ble;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

class ScanHandler extends Handler {
	final DoorScanner scanner;

	ScanHandler(DoorScanner paramDoorScanner) {
		this.scanner = paramDoorScanner;
	}

	@SuppressLint({ "NewApi" })
	public void handleMessage(Message paramMessage) {
		this.scanner.scannedDevices.clear();
		this.scanner.iBeaconList.clear();
		this.scanner.pendingResults.clear();
		// With no adapter the lists are still cleared, but no scan starts.
		if (this.scanner.bluetoothAdapter == null)
			return;
		new Handler().postDelayed(new StopScanTask(this), 500L);
		this.scanner.bluetoothAdapter.startLeScan(this.scanner.mLeScanCallback);
	}
}
