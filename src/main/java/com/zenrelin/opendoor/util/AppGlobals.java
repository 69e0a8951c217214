/*
 * Holds app-wide lazy singletons for the database, sound player, Wi-Fi helper and Bluetooth
 * adapter; each is built on first request and then returned unchanged. appContext must be assigned
 * before getDatabase or getSoundPlayer is first called, because both build from it.
 */
package com.zenrelin.opendoor.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.zenrelin.opendoor.database.DatabaseHelper;
import com.zenrelin.opendoor.wifi.WifiHelper;

@SuppressLint("NewApi")
public class AppGlobals {
	public static Context appContext;

	private static SoundPlayer soundPlayer;
	private static WifiHelper wifiHelper;
	private static DatabaseHelper database;
	private static BluetoothAdapter bluetoothAdapter;

	public static DatabaseHelper getDatabase() {
		if (database != null)
			return database;
		database = DatabaseHelper.getInstance(appContext, "zenrelin_edoor");
		return database;
	}

	/**
	 * Only the first soundId is used; later calls return the same player whatever id they pass.
	 */
	public static SoundPlayer getSoundPlayer(int soundId) {
		if (soundPlayer != null)
			return soundPlayer;
		soundPlayer = new SoundPlayer(appContext, soundId);
		soundPlayer.load();
		return soundPlayer;
	}

	/**
	 * Likewise, only the first context passed is used to build the WifiHelper.
	 */
	public static WifiHelper getWifiHelper(Context context) {
		if (wifiHelper != null)
			return wifiHelper;
		wifiHelper = new WifiHelper(context);
		return wifiHelper;
	}

	public static BluetoothAdapter getBluetoothAdapter(Context context) {
		if (bluetoothAdapter != null)
			return bluetoothAdapter;
		// A null adapter is not kept, so a later call asks the BluetoothManager again.
		BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
		bluetoothAdapter = bluetoothManager.getAdapter();
		return bluetoothAdapter;
	}
}
