/*
 * Stores settings sent with the "OS4V3Helper" action, choosing the key from the int "type" extra:
 * 1 community id, 2 option, 3 sound resource id. Any other type, or a missing one (read as -1), is
 * ignored.
 */
package com.zenrelin.opendoor.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScanReceiver extends BroadcastReceiver {
	final DoorScanner scanner;

	ScanReceiver(DoorScanner paramDoorScanner) {
		this.scanner = paramDoorScanner;
	}

	public void onReceive(Context paramContext, Intent paramIntent) {
		switch (paramIntent.getIntExtra("type", -1)) {
		default:
			return;
		case 1:
			String str3 = paramIntent.getStringExtra("currentCommunityID");
			this.scanner.saveSetting("ZLCommunityID", str3);
			return;
		case 2:
			String str2 = paramIntent.getStringExtra("0S4V3OPTION");
			this.scanner.saveSetting("0S4V3OPTION", str2);
			return;
		case 3:
			String str1 = paramIntent.getStringExtra("soundResId");
			this.scanner.saveSetting("soundResId", str1);
			return;
		}
	}
}
