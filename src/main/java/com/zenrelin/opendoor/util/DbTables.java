package com.zenrelin.opendoor.util;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.model.OpenRecord;

public class DbTables {
	/** The ORMLite tables of the local database */
	public static final Class[] TABLES = {Door.class, OpenRecord.class};

	/**
	 * Values of the "0S4V3OPTION" setting: empty means Wi-Fi opening, any other text iBeacon.
	 */
	public static final String WIFI_OPTION = "";
	public static final String IBEACON_OPTION = "1";
}
