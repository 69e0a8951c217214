/*
 * Ends a scan window by stopping the LE scan, sorting the collected devices and updating which
 * doors are enabled.
 */
package com.zenrelin.opendoor.ble;

class StopScanTask implements Runnable {
	final ScanHandler handler;

	StopScanTask(ScanHandler paramScanHandler) {
		this.handler = paramScanHandler;
	}

	public void run() {
		this.handler.scanner.bluetoothAdapter
				.stopLeScan(this.handler.scanner.mLeScanCallback);
		this.handler.scanner
				.sortDoors(this.handler.scanner.scannedDevices);
		this.handler.scanner.updateDoorEnables();
	}
}
