/*
 * Chooses how to open a door from its open type, and does the work on a new thread or through a
 * Bluetooth connection. Type 1 starts a DoorOpenThread in openDoor but a BleConnector in
 * openDoorWithLog. Types 2 and 3 start a DoorAltOpenThread in both methods, and any other type
 * does nothing.
 */
package com.zenrelin.opendoor.opener;

import android.content.Context;
import android.util.Log;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.ble.BleConnector;
import com.zenrelin.opendoor.util.AppGlobals;

import java.util.List;

public class DoorOpener {
	/**
	 * Returns the first list entry whose id, name and open type all equal the given door's, or
	 * null when the list is null, empty or holds no match.
	 */
	public static Door findMatchingDoor(Door door, List<Door> doors) {
		if (doors != null && doors.size() != 0) {
			for (Door d : doors) {
				if (door.getDoorId() == d.getDoorId() && door.getDoorName().equals(d.getDoorName()) && door.getDoorOpenType() == d.getDoorOpenType()) {
					return d;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	public static void openDoor(Context context,
								Door door, int soundId
	) {
		if (door.getDoorOpenType() == 1) {
			startDoorOpenThread(context, door, soundId);
		} else if (door.getDoorOpenType() == 2) {
			startDoorAltOpenThread(context, door, soundId);
		} else if (door.getDoorOpenType() == 3) {
			startDoorAltOpenThread(context, door, soundId);
		}
	}

	public static void openDoorWithLog(Context context,
			Door door, int soundId
			) {
		if (door.getDoorOpenType() == 1) {
			openDoorWithSound(context, door, soundId);
		} else if (door.getDoorOpenType() == 2) {
			Log.e("openDoor","openDoor进来了6");
			startDoorAltOpenThread(context, door, soundId);
		} else if (door.getDoorOpenType() == 3) {
			startDoorAltOpenThread(context, door, soundId);
		}
	}

	/**
	 * The connector gets the shared sound player from AppGlobals, and its third argument is passed
	 * as true.
	 */
	public static void openDoorWithSound(Context context, Door door, int soundId) {
		BleConnector connector = new BleConnector(
				context, door, true,
				AppGlobals.getSoundPlayer(soundId));
		connector.connect();
	}

	public static void startDoorOpenThread(Context context,
			Door door, int soundId) {
		DoorOpenThread t = new DoorOpenThread(context, door, soundId);
		t.start();
	}

	public static void startDoorAltOpenThread(Context context,
			Door door, int soundId) {
		DoorAltOpenThread t = new DoorAltOpenThread(context, door, soundId);
		t.start();
	}
}
