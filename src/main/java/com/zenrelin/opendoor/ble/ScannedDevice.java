/*
 * Holds a scanned device's name, address and signal strength. Natural ordering puts the strongest
 * signal first.
 */
package com.zenrelin.opendoor.ble;

/**
 * scan 到的设备
 *
 */
public class ScannedDevice implements Comparable {
	private String name;
	private String address;
	private int rssi;
	
	public ScannedDevice() {

	}

	public ScannedDevice(String name, String address, int rssi) {
		this.name = name;
		this.address = address;
		this.rssi = rssi;
	}
	
	public int compareRssi(ScannedDevice other) {
        // Descending by rssi: this -80 against other -60 gives 20, so this sorts after the
        // stronger device.
        return other.rssi - rssi;
    } 
	
	public String getName(){
		return name;
	}
	
	public String getAddress(){
		return address;
	}
	
	public int getRssi(){
		return rssi;
	}
	
	@Override
    public int compareTo(Object another) {
        return compareRssi ((ScannedDevice)another);
    }
}
