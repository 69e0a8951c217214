/*
 * Holds one door's data both as an ORMLite row in table edoor_door and as a Gson object mapped
 * from the server's snake_case keys. DoorListCallback builds these objects from the door-list
 * response and stores them. ZenreLinAPI reads them back per community and passes them to
 * DoorOpener. Door instances also travel as Serializable Intent extras read by
 * IQLAPIBroadcastReceiver. Fields without @DatabaseField (iBeacon address and RSSI, Wi-Fi level,
 * enable) exist only at runtime and are not written to the table.
 */
package com.zenrelin.opendoor.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenrelin.opendoor.model.BaseRecord;

@DatabaseTable(tableName = "edoor_door")
public class Door extends BaseRecord {
    /**
     * Kept fixed so that Door objects serialized into Intent extras read back into the same class
     * layout.
     */
    private static final long serialVersionUID = -3179875013603242924L;
    @DatabaseField(generatedId = true)
    @Expose(serialize = false)
    private int _id;
    /**
     * Server-side door id; the unique column constraint means the table cannot hold two rows with
     * the same doorId.
     */
    @DatabaseField(unique = true)
    @SerializedName("door_id")
    private int doorId;
    @DatabaseField()
    @SerializedName("door_name")
    private String doorName;
    @DatabaseField()
    @SerializedName("wifi_ssid")
    private String wifiSsid;
    @DatabaseField()
    @SerializedName("w3g_mac_addr")
    private String w3gMacAddr;
    @DatabaseField()
    @SerializedName("bluetooth_name")
    private String bluetoothName;

    /**
     * Not a column; openDoor overwrites it with the caller's value before opening.
     */
    private String ibeaconAddress;
    private int ibeaconRssi;
    @DatabaseField()
    @SerializedName("door_open_type")
    private int doorOpenType;
    @DatabaseField()
    @SerializedName("com_id")
    private int comId;
    private int wifiLevel;
    /**
     * Not a column; DoorListCallback sets it to false on every fetched door before inserting.
     */
    private boolean enable;

    public Door() {
    }

    /**
     * Parameter order differs from field order, and _id, doorId, doorOpenType and comId are all
     * ints, so swapped arguments still compile.
     */
    public Door(boolean enable, int wifiLevel, String ibeaconAddress, int ibeaconRssi, int _id, int doorId, String doorName, String wifiSsid,
                String w3gMacAddr, String bluetoothName, int doorOpenType, int comId) {
        super();
        this.enable = enable;
        this.wifiLevel = wifiLevel;
        this.ibeaconAddress = ibeaconAddress;
        this.ibeaconRssi = ibeaconRssi;
        this._id = _id;
        this.doorId = doorId;
        this.doorName = doorName;
        this.wifiSsid = wifiSsid;
        this.w3gMacAddr = w3gMacAddr;
        this.bluetoothName = bluetoothName;
        this.doorOpenType = doorOpenType;
        this.comId = comId;

    }


    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Returns the same field as getBluetoothName.
     */
    public String BluetoothName() {
        return bluetoothName;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public int getComId() {
        return comId;
    }

    public int getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public int getDoorOpenType() {
        return doorOpenType;
    }

    public String getIbeaconAddress() {
        return ibeaconAddress;
    }

    public int getIbeaconRssi() {
        return ibeaconRssi;
    }

    public String getW3gMacAddr() {
        return w3gMacAddr;
    }

    public int getWifiLevel() {
        return wifiLevel;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public int get_id() {
        return _id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setDoorId(int doorId) {
        this.doorId = doorId;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public void setDoorOpenType(int doorOpenType) {
        this.doorOpenType = doorOpenType;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setIbeaconAddress(String ibeaconAddress) {
        this.ibeaconAddress = ibeaconAddress;
    }

    public void setIbeaconRssi(int ibeaconRssi) {
        this.ibeaconRssi = ibeaconRssi;
    }

    public void setW3gMacAddr(String w3gMacAddr) {
        this.w3gMacAddr = w3gMacAddr;
    }

    public void setWifiLevel(int wifiLevel) {
        this.wifiLevel = wifiLevel;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public void set_id(int _id) {
        this._id = _id;
    }


}
