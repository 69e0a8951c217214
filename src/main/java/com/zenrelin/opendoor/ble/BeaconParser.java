/*
 * Turns a BLE advertisement into an IBeacon, or null when it doesn't match. parse scans the first
 * few offsets for one of three byte layouts. Two fixed four-byte signatures give placeholder
 * beacons. The 0x02 0x15 marker leads to reading UUID, major, minor and txPower at fixed distances
 * from that offset. bytesToHex formats the UUID bytes as text.
 */
package com.zenrelin.opendoor.ble;

import android.bluetooth.BluetoothDevice;

public class BeaconParser {


	/**
	 * 解析beacon 如果为目标beacon 解析各种ID
	 * 
	 */
	public static IBeacon parse(android.bluetooth.BluetoothDevice device,
			int rssi, byte[] scanRecord) {

		// Stays null unless a signature or a full beacon layout is matched, so every non-matching
		// path returns null.
		IBeacon iBeacon = null;
		if (scanRecord == null) {
			return iBeacon;
		}
		// 解析1: 开头 4位以内查找 ff4c0002 15  是aplist
		int startIndex = -1;
		boolean foundAppleBeacon = false;
		// Only offsets 2 to 5 are tried. If the loop runs to the end, startIndex is 6 and
		// foundAppleBeacon stays false.
		for (startIndex = 2; startIndex <= 5; startIndex++) {
			// Each check reads up to startIndex+3, so a record that short stops the search.
			if (startIndex + 3 >= scanRecord.length) {
				break;
			}
			if (((scanRecord[startIndex + 2] & 0xff) == 0x02) && // Identifies
																	// an
																	// iBeacon
					((scanRecord[startIndex + 3] & 0xff) == 0x15)) { // Identifies
																		// correct
																		// data
																		// length
				foundAppleBeacon = true;
				break;
			}

			// 是否可解析为IPhoneBeacon
			// 格式：-$--"xx
			if ((scanRecord[startIndex] & 0xff) == 0x2d
					&& (scanRecord[startIndex + 1] & 0xff) == 0x24
					&& (scanRecord[startIndex + 2] & 0xff) == 0xbf
					&& (scanRecord[startIndex + 3] & 0xff) == 0x16) {
				// Placeholder beacon with zero IDs, an all-zero UUID and txPower -55; rssi,
				// address and name keep their defaults.
				iBeacon = new IBeacon();
				iBeacon.major = 0;
				iBeacon.minor = 0;
				iBeacon.uuid = "00000000-0000-0000-0000-000000000000";
				iBeacon.txPower = -55;
				return iBeacon;
			} else if ((scanRecord[startIndex] & 0xff) == 0xad
					&& (scanRecord[startIndex + 1] & 0xff) == 0x77
					&& (scanRecord[startIndex + 2] & 0xff) == 0x00
					&& (scanRecord[startIndex + 3] & 0xff) == 0xc6) {
				// 第二种IPhoneBeacon
				iBeacon = new IBeacon();
				iBeacon.major = 0;
				iBeacon.minor = 0;
				iBeacon.uuid = "00000000-0000-0000-0000-000000000000";
				iBeacon.txPower = -55;
				return iBeacon;
			}
		}

		if (!foundAppleBeacon)
			return iBeacon;

		// The layout needs bytes up to startIndex+24, for example 30 bytes when startIndex is 5.
		if (startIndex + 24 >= scanRecord.length)
			return iBeacon;

		// 解析1: 解析2：major、minor和tx
		int a = scanRecord[startIndex + 20] & 0xff;
		int b = scanRecord[startIndex + 21] & 0xff;
		// Big-endian: bytes 0x01, 0x2C give 1*256+44 = 300.
		int major = a * 256 + b;

		a = scanRecord[startIndex + 22] & 0xff;
		b = scanRecord[startIndex + 23] & 0xff;
		int minor = a * 256 + b;

		// Kept signed, unlike major and minor, so 0xC5 becomes -59.
		byte txPower = scanRecord[startIndex + 24];// this one is signed

		// 解析1： 解析3: UUID
		byte[] proximityUuidBytes = new byte[16];
		// The 16 UUID bytes start right after the 0x02 0x15 marker.
		System.arraycopy(scanRecord, startIndex + 4, proximityUuidBytes, 0, 16);
		String uuidHex = bytesToHex(proximityUuidBytes);
		// Splits the 32 hex digits 8-4-4-4-12 into the usual UUID text form.
		StringBuilder sb = new StringBuilder();
		sb.append(uuidHex.substring(0, 8));
		sb.append("-");
		sb.append(uuidHex.substring(8, 12));
		sb.append("-");
		sb.append(uuidHex.substring(12, 16));
		sb.append("-");
		sb.append(uuidHex.substring(16, 20));
		sb.append("-");
		sb.append(uuidHex.substring(20, 32));

		String uuid = sb.toString();

		iBeacon = new IBeacon();
		iBeacon.major = major;
		iBeacon.minor = minor;
		iBeacon.uuid = uuid;
		iBeacon.txPower = txPower;
		iBeacon.rssi = rssi;
		// With a null device, address and name stay null.
		if (device != null) {
			iBeacon.address = device.getAddress();
			iBeacon.name = device.getName();
		}

		return iBeacon;

	}

	/**
	 * 
	 * Bytes转成16进制字符串
	 */
	private static String bytesToHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder("");
		// Null or empty input gives null, not an empty string.
		if (bytes == null || bytes.length <= 0)
			return null;
		for (int i = 0; i < bytes.length; i++) {
			int k = bytes[i] & 0xff;
			String hex = Integer.toHexString(k);
			// The masked byte is 0..255, so toHexString gives one or two lowercase digits; single
			// digits are padded so every byte takes exactly two characters.
			if (hex.length() < 2) {// 8 ->08

				sb.append(0);
			}
			sb.append(hex);
		}
		return sb.toString();
	}

}
