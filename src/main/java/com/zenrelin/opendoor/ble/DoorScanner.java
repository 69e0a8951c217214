/*
 * Matches BLE beacons against the cached doors of the current community and opens doors by
 * Bluetooth or over the network. The constructor registers a receiver that stores settings, opens
 * the door DAO and starts ScanLoop on its own thread. Every 800 ms that loop refreshes doorList
 * and posts to scanHandler, which runs a 500 ms LE scan whose callback feeds handleScanResult.
 * StopScanTask then sorts scannedDevices and updates the door enable flags. doorList,
 * scannedDevices and the settings cache are used from the loop thread, the handler's thread, scan
 * callbacks and the shake listener; destroy undoes what the constructor set up.
 */
package com.zenrelin.opendoor.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.api.ZenreLinConstant;
import com.zenrelin.opendoor.dao.CommunityDao;
import com.zenrelin.opendoor.database.DatabaseHelper;
import com.zenrelin.opendoor.network.VolleyHolder;
import com.zenrelin.opendoor.util.AppGlobals;
import com.zenrelin.opendoor.util.FileCache;
import com.zenrelin.opendoor.util.NetworkUtils;
import com.zenrelin.opendoor.util.ShakeDetector;
import com.zenrelin.opendoor.util.SoundPlayer;
import com.zenrelin.opendoor.util.StringUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class DoorScanner {
	/**
	 * Address of the last A3AD beacon handled. It is static, so every DoorScanner shares it, and
	 * it starts as a literal no device address matches, so the first beacon counts as new.
	 */
	private static String lastAddress = "lastAddress";
	/**
	 * Static like lastAddress; 1 after every A3AD open, set to 0 by an A3BA beacon from
	 * lastAddress so the next A3AD sighting from that address opens at once.
	 */
	private static int flag = 1;

	Context context;
	private ScanLoop scanLoop;
	BluetoothAdapter bluetoothAdapter;
	/**
	 * The no-argument Handler constructor binds to the constructing thread's Looper, so
	 * DoorScanner must be built on a thread that has one.
	 */
	Handler scanHandler = new ScanHandler(this);
	private SoundPlayer mPlayer;
	private int mSoundId;
	/**
	 * Cache of community id to its doors from the DAO; a missing or empty entry is queried again
	 * by queryDoors.
	 */
	private HashMap<String, List<Door>> doorMaps = new HashMap<String, List<Door>>();
	/**
	 * Holds the same Door objects as the cached lists, so setEnable and setBluetoothName changes
	 * made here also show in doorMaps.
	 */
	private ArrayList<Door> doorList = new ArrayList<Door>();
	private long lastSortTime = 0;
	List<IBeacon> iBeaconList = new ArrayList<IBeacon>();
	List<Object> pendingResults = new ArrayList<Object>();
	/**
	 * Filled during each 500 ms scan window, then sorted; openNearestDoor treats index 0 as the
	 * nearest door.
	 */
	List<ScannedDevice> scannedDevices = new ArrayList<ScannedDevice>();
	BluetoothAdapter.LeScanCallback mLeScanCallback = new ScanCallback(this);

	public DoorScanner(Context paramContext) {
		this.context = paramContext;
		VolleyHolder.init(paramContext);
		this.mReceiver = new ScanReceiver(this);
		this.mIntentFilter = new IntentFilter("OS4V3Helper");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// From Android 13 a runtime receiver needs an export flag; not exported limits it to
			// broadcasts from this app and the system.
			paramContext.registerReceiver(this.mReceiver, this.mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			paramContext.registerReceiver(this.mReceiver, this.mIntentFilter);
		}
		try {
			this.doorDao = new CommunityDao(getDatabase().getDao(Door.class));
		} catch (SQLException e) {
			e.printStackTrace();
		}
		initBluetooth();
		this.settings = FileCache.getInstance(paramContext);
		// Started only after settings and the adapter exist, since the loop reads settings and
		// triggers scans straight away.
		this.scanLoop = new ScanLoop(this);
		new Thread(this.scanLoop).start();
		initShakeDetector();
	}

	/**
	 * Keeps one loaded player: a call with the current id reuses it, and any other id replaces it
	 * with a newly loaded one.
	 */
	SoundPlayer getSoundPlayer(int soundId) {
		if (mPlayer == null || mSoundId != soundId) {
			mSoundId = soundId;
			mPlayer = new SoundPlayer(this.context, soundId);
			mPlayer.load();
		}
		return mPlayer;
	}

	/**
	 * Returns the cached list unless it is missing or empty; then, if a DAO and a non-empty id
	 * exist, it queries and caches the result, even an empty one.
	 */
	private List<Door> queryDoors(String communityId) {
		List<Door> localList = this.doorMaps.get(communityId);
		if ((this.doorDao != null) && ((localList == null) || (localList.size() == 0))) {
			if (StringUtil.isNotEmpty(communityId)) {
				localList = this.doorDao.queryByComId(communityId);
				this.doorMaps.put(communityId, localList);
			}
		}
		return localList;
	}

	private void openDoor(Door paramDoor) {
		new OpenDoorThread(this, paramDoor).start();
	}

	/**
	 * Records only beacons with one of the two UUIDs whose name matches a door of open type 1 or
	 * 2.
	 */
	void handleScanResult(IBeacon paramIBeacon) {
		if ((paramIBeacon != null)
				&& ((paramIBeacon.uuid
						.equalsIgnoreCase("C4ABB7C7-B7B2-A3BA-D6A5-C2E9BFAAC3C5")) || (paramIBeacon.uuid
						.equalsIgnoreCase("C4ABB7C7-B7B2-A3AD-D6A5-C2E9BFAAC3C5")))
				&& (hasBleDoor(paramIBeacon.name))) {
			this.iBeaconList.add(paramIBeacon);
			ScannedDevice scanDevice = new ScannedDevice(paramIBeacon.name,
					paramIBeacon.address, paramIBeacon.rssi);
			this.scannedDevices.add(scanDevice);
			// A3AD beacons open the door; a repeated address only opens on every third
			// sighting, unless an A3BA beacon from that address cleared the flag
			if (paramIBeacon.uuid.equalsIgnoreCase("C4ABB7C7-B7B2-A3AD-D6A5-C2E9BFAAC3C5")) {
				// With repeatCount at 0, the first and second repeat sightings do nothing and the
				// third opens and resets the count. A new address opens at once but leaves
				// repeatCount as it was.
				if ((paramIBeacon.address.equals(lastAddress)) && (flag == 1)) {
					repeatCount += 1;
					if (repeatCount % 3 == 0) {
						openByBeacon(paramIBeacon);
						flag = 1;
					}
					if (repeatCount == 3)
						repeatCount = 0;
				} else if ((paramIBeacon.address.equals(lastAddress)) && (flag == 0)) {
					openByBeacon(paramIBeacon);
					flag = 1;
				} else if (!paramIBeacon.address.equals(lastAddress)) {
					openByBeacon(paramIBeacon);
					flag = 1;
				}
				lastAddress = paramIBeacon.address;
			} else if ((paramIBeacon.uuid.equalsIgnoreCase("C4ABB7C7-B7B2-A3BA-D6A5-C2E9BFAAC3C5") && (paramIBeacon.address
					.equals(lastAddress)))) {
				flag = 0;
			}
		}
	}

	final void saveSetting(String key, String settingValue) {
		this.settings.write(key, settingValue);
	}

	/**
	 * Sends the whole door list with broadcast type 1 and the iBeacon open type.
	 */
	private void broadcastDoors(ArrayList<Door> doorList) {
		Intent localIntent = new Intent("ZenreLinAPI");
		localIntent.putExtra("BroadcastType", 1);
		localIntent.putExtra("OpenDoorType", ZenreLinConstant.IBEACON);
		localIntent.putExtra("DoorList", doorList);
		this.context.sendBroadcast(localIntent);
	}

	/**
	 * Uses ScannedDevice's natural ordering; lists with fewer than two items are left as they are.
	 */
	void sortDoors(List<ScannedDevice> scannedDevices) {
		if ((scannedDevices != null) && (scannedDevices.size() >= 2)) {
			Collections.sort(scannedDevices);
		}
	}

	private void setDoorsEnabled(boolean enable) {
		if (this.doorList != null) {
			for (int i = 0; i < this.doorList.size(); i++) {
				this.doorList.get(i).setEnable(enable);
			}
		}
	}

	/**
	 * Replaces doorList with the current community's doors and then sets Bluetooth names by list
	 * position for communities "6" and "4". If no list comes back, doorList keeps its previous
	 * contents.
	 */
	final void refreshDoors() {
		List<Door> localList = queryDoors(getSetting("ZLCommunityID"));
		if (localList != null) {
			this.doorList.clear();
			this.doorList.addAll(localList);
			if (this.doorList.size() == 0) {
				// An empty list is broadcast at once, because the broadcast in updateDoorEnables
				// is throttled.
				broadcastDoors(this.doorList);
			}
			if ("6".equals(getSetting("ZLCommunityID")) && (this.doorList.size() >= 2)) {
				if (("亲邻3G".equals(this.doorList.get(0).getDoorName()))
						&& (this.doorList.get(0).getDoorOpenType() == 2)) {
					this.doorList.get(0).setBluetoothName("ZenreLinMJ1");
				}
				if (("亲邻/BW".equals(this.doorList.get(1).getDoorName()))
						&& (this.doorList.get(1).getDoorOpenType() == 1)) {
					this.doorList.get(1).setBluetoothName("ZenreLinMJ1");
				}
			}
			if ("4".equals(getSetting("ZLCommunityID")) && (this.doorList.size() >= 2)) {
				if (("亲邻东门".equals(this.doorList.get(0).getDoorName()))
						&& (this.doorList.get(0).getDoorOpenType() == 1)) {
					this.doorList.get(0).setBluetoothName("AndroidBlue");
				}
				if (("亲邻西门".equals(this.doorList.get(1).getDoorName()))
						&& (this.doorList.get(1).getDoorOpenType() == 1)) {
					this.doorList.get(1).setBluetoothName("201601010001");
				}
			}
		}
	}

	/**
	 * Opens by Bluetooth only for A3AD beacons that match a type-1 door, at most once per 850 ms.
	 * A soundResId setting that is not numeric makes Integer.valueOf throw NumberFormatException.
	 */
	private void openByBeacon(IBeacon beacon) {

		if (beacon.uuid.equalsIgnoreCase("C4ABB7C7-B7B2-A3AD-D6A5-C2E9BFAAC3C5")
				&& (hasIbeaconDoor(beacon.name))
				&& (System.currentTimeMillis() - this.lastSoundTime > 850)) {
			this.lastSoundTime = System.currentTimeMillis();
			SoundPlayer player = null;
			if (StringUtil.isNotEmpty(getSetting("soundResId"))
					&& !"ZLNull1".equals(getSetting("soundResId"))) {
				int soundResId = Integer.valueOf(getSetting("soundResId"));
				player = getSoundPlayer(soundResId);
			}
			// hasIbeaconDoor passed with the same match rule, so findIbeaconDoor finds a door
			// here.
			new BleConnector(this.context, findIbeaconDoor(beacon.name), true, player).connect();
		}
	}

	private boolean hasIbeaconDoor(String paramString) {
		if ((this.doorList != null) && (paramString != null)) {
			Iterator<Door> localIterator = this.doorList.iterator();
			while (true) {
				if (!localIterator.hasNext())
					return false;
				Door localDoor = localIterator.next();
				if ((paramString.equals(localDoor.getBluetoothName()))
						&& (localDoor.getDoorOpenType() == 1))
					return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first door in list order whose Bluetooth name matches and whose open type is 1.
	 */
	private Door findIbeaconDoor(String paramString) {
		if ((this.doorList != null) && (paramString != null)) {
			Iterator<Door> localIterator = this.doorList.iterator();
			while (localIterator.hasNext()) {
				Door localDoor = localIterator.next();
				if ((paramString.equals(localDoor.getBluetoothName()))
						&& (localDoor.getDoorOpenType() == 1))
					return localDoor;
			}
		}
		return null;

	}

	/**
	 * Disables every door and then enables type 3 doors when the network is up. Each scanned
	 * device enables the doors with its name: type 1 always, storing address and RSSI; type 2 only
	 * with network, storing RSSI.
	 */
	final void updateDoorEnables() {
		if (scannedDevices != null && doorList != null) {
			if (scannedDevices != null) {
				setDoorsEnabled(false);
			}
			Iterator localIterator1 = this.doorList.iterator();
			while (true) {
				if (!localIterator1.hasNext())
					break;
				Door localDoor1 = (Door) localIterator1.next();
				if (localDoor1.getDoorOpenType() == 3) {
					if (NetworkUtils.isNetworkConnected(this.context)) {
						localDoor1.setEnable(true);
					} else {
						localDoor1.setEnable(false);
					}
				}
			}
			Iterator localIterator2 = scannedDevices.iterator();
			while (localIterator2.hasNext()) {
				ScannedDevice scannedDevice = (ScannedDevice) localIterator2.next();
				Iterator iterator = doorList.iterator();
				while (iterator.hasNext()) {
					// Devices are visited in sorted order, so when names repeat, the last device
					// overwrites an earlier one's RSSI.
					Door door = (Door) iterator.next();
					if ((scannedDevice.getName().equals(door.getBluetoothName()))) {
						if ((door.getDoorOpenType() == 1)) {
							door.setIbeaconAddress(scannedDevice.getAddress());
							door.setIbeaconRssi(scannedDevice.getRssi());
							door.setEnable(true);
						} else if ((door.getDoorOpenType() == 2)
								&& (NetworkUtils.isNetworkConnected(this.context))) {
							door.setIbeaconRssi(scannedDevice.getRssi());
							door.setEnable(true);
						}
					}
				}
			}

			// Listeners get the door list at most once every 2000 ms.
			if (System.currentTimeMillis() - this.lastSortTime > 2000) {
				this.lastSortTime = System.currentTimeMillis();
				broadcastDoors(this.doorList);
			}
		}
	}

	/**
	 * Returns the first door in list order with this Bluetooth name and open type 1 or 2.
	 */
	private Door findBleDoor(String str) {
		if ((this.doorList != null) && (str != null)) {
			Iterator<Door> localIterator = this.doorList.iterator();
			while (true) {
				if (!localIterator.hasNext())
					return null;
				Door localDoor = localIterator.next();
				if ((!str.equals(localDoor.getBluetoothName()))
						|| ((localDoor.getDoorOpenType() != 1) && (localDoor.getDoorOpenType() != 2)))
					continue;
				return localDoor;
			}
		}
		return null;
	}

	private void initBluetooth() {
		this.bluetoothAdapter = AppGlobals.getBluetoothAdapter(this.context);
	}

	private DatabaseHelper getDatabase() {
		if (databaseHelper == null) {
			databaseHelper = DatabaseHelper.getInstance(context, "zenrelin_edoor");
		}
		return databaseHelper;
	}

	private boolean hasBleDoor(String str) {
		if ((this.doorList != null) && (str != null)) {
			Iterator<Door> localIterator = this.doorList.iterator();
			while (localIterator.hasNext()) {
				Door door = localIterator.next();
				if (str.equals(door.getBluetoothName())
						&& ((door.getDoorOpenType() == 1) || (door.getDoorOpenType() == 2)))
					return true;
			}
		}
		return false;
	}

	final String getSetting(String key) {
		// "ZLNull1" stands for no settings yet; the callers that read soundResId check for it.
		return this.settings == null ? "ZLNull1" : this.settings.read(key);
	}

	private void initShakeDetector() {
		this.shakeDetector = new ShakeDetector(this.context);
		this.shakeDetector.start();
		this.shakeDetector.setListener(new DoorOpenListener(this));
	}

	/**
	 * Acts on scannedDevices index 0 after sorting. Type 1 connects by Bluetooth. Type 2 needs
	 * network, except in community "6".
	 */
	final void openNearestDoor() {
		SoundPlayer player = null;
		if ((this.scannedDevices != null) && (this.scannedDevices.size() >= 1)) {
			Door localDoor = findBleDoor(this.scannedDevices.get(0).getName());
			if (localDoor != null) {
				if (localDoor.getDoorOpenType() == 1) {
					if (StringUtil.isNotEmpty(getSetting("soundResId"))
							&& !"ZLNull1".equals(getSetting("soundResId"))) {
						int soundResId = Integer.valueOf(getSetting("soundResId"));
						player = getSoundPlayer(soundResId);
					}
					new BleConnector(this.context, localDoor, true, player).connect();
				} else if ((localDoor.getDoorOpenType() == 2)
						&& ((NetworkUtils.isNetworkConnected(this.context))
								|| ("6".equals(getSetting("ZLCommunityID"))))) {
					// Example: in community "6", refreshDoors gives doors 0 (type 2) and 1 (type
					// 1) the same name. findBleDoor returns door 0, and this branch opens door 1
					// by Bluetooth instead.
					if (("6".equals(getSetting("ZLCommunityID"))) && (doorList.size() >= 2)
							&& (localDoor.getBluetoothName().equals(
									this.doorList.get(1).getBluetoothName())
									&& (this.doorList.get(1).getDoorOpenType() == 1))) {
						if (StringUtil.isNotEmpty(getSetting("soundResId"))
								&& !"ZLNull1".equals(getSetting("soundResId"))) {
							int soundResId = Integer.valueOf(getSetting("soundResId"));
							player = getSoundPlayer(soundResId);
						}
						new BleConnector(this.context, this.doorList.get(1), true, player)
								.connect();
					} else {
						// Network open runs on its own thread, so this call does not block.
						openDoor(localDoor);
					}
				}
			}
		}
	}

	public void destroy() {
		// Unregistering a receiver twice throws IllegalArgumentException, so destroy must run only
		// once.
		this.context.unregisterReceiver(this.mReceiver);
		this.doorDao = null;
		if (this.scanLoop != null) {
			// The loop sees the flag only after its current sleep, so one more refresh may follow.
			this.scanLoop.stop();
		}
		try {
			if (this.settings != null) {
				// Clears the stored settings, so the next DoorScanner starts without community,
				// option or sound.
				this.settings.clear();
			}
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		if (this.shakeDetector != null) {
			this.shakeDetector.stop();
			this.shakeDetector = null;
		}
		if (this.doorMaps != null) {
			this.doorMaps.clear();
		}
		if (this.doorList != null) {
			this.doorList.clear();
		}
	}

	private FileCache settings;
	private ShakeDetector shakeDetector;
	private CommunityDao doorDao;
	private DatabaseHelper databaseHelper;
	private ScanReceiver mReceiver;
	private IntentFilter mIntentFilter;
	/**
	 * Counts repeat A3AD sightings from the same address; handleScanResult keeps it between 0 and
	 * 3.
	 */
	private int repeatCount = 0;
	private long lastSoundTime = 0;
	/**
	 * Written and read by DoorOpenListener to keep shake opens at least 850 ms apart.
	 */
	long lastOpenTime = 0;
}
