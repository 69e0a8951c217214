package com.zenrelin.opendoor.ble;

import java.io.Serializable;

/**
 * BluetoothDevice 2个UUID 2个byte数组改为 1个String 
 * Major Minor 
 * txPower 原始信号功率
 * rssi    动态信号强度
 * 
 */

public class IBeacon implements Serializable {
    public String uuid;
    public int major;
    public int minor;
    public int txPower;
    public int rssi;
    public String address;
    public String name;
}
