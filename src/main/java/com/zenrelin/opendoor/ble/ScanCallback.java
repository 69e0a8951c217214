/*
 * Parses each raw LE advertisement into an IBeacon with BeaconParser and passes results that are
 * not null to the scanner's handleScanResult.
 */
package com.zenrelin.opendoor.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class ScanCallback implements BluetoothAdapter.LeScanCallback {
	final DoorScanner scanner;

	ScanCallback(DoorScanner paramDoorScanner) {
		this.scanner = paramDoorScanner;
	}

	public void onLeScan(BluetoothDevice paramBluetoothDevice, int paramInt,
			byte[] paramArrayOfByte) {
		IBeacon beacon = BeaconParser.parse(paramBluetoothDevice, paramInt, paramArrayOfByte);
		if (beacon != null){
			this.scanner.handleScanResult(beacon);
		}
	}
}
