/*
 * Opens a GATT connection to the beacon address of one Door and sends a fixed open command.
 * connect() starts the link with a BleGattCallback. That callback drives discovery, calls
 * findCharacteristic, then writeCommand with openCommand, all asynchronously. The callback reads
 * and clears the package-visible mBluetoothGatt, playSound and callback directly. onError is an
 * empty hook that reports stages by code: 1 after a write callback, 2 when discovery fails, 3 when
 * a write can't be queued.
 */
package com.zenrelin.opendoor.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.util.AppGlobals;
import com.zenrelin.opendoor.util.LogUtils;
import com.zenrelin.opendoor.util.SoundPlayer;

import java.util.List;
import java.util.UUID;

/**
 * 应用逻辑 连接 发送开门指令 初始化对象时，传进Applicaton Context 保证稳定性
 * 
 */
@SuppressLint("NewApi")
public class BleConnector {

	/**
	 * findCharacteristic looks for this service.
	 */
	public final static UUID SERVICE_UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805f9b34fb");
	/**
	 * The characteristic inside SERVICE_UUID that receives openCommand.
	 */
	public final static UUID CHARACTERISTIC_UUID = UUID.fromString("0000FFF1-0000-1000-8000-00805f9b34fb");
	public final static UUID WRITE_UUID = UUID.fromString("0000FFF2-0000-1000-8000-00805f9b34fb");// 写开门指令的uuid
	public final static UUID CLIENT_CONFIG_UUID = UUID.fromString("00002901-0000-1000-8000-00805f9b34fb");

	/**
	 * Set by connect(); BleGattCallback closes it and sets it to null on disconnect.
	 */
	BluetoothGatt mBluetoothGatt;

	/**
	 * Static, so it counts connect() calls across all instances. It only feeds the log.
	 */
	private static int connectAttempts = 0;
	
	private int retryCount = 0; // 重试次数
	
	private Door door;
	private Context context;
	
	private String connectedAddress; // 已连接的
	private String ibeaconAddress;
	
	private BluetoothAdapter mBluetoothAdapter;
	
	boolean playSound;
	
	SoundPlayer callback;
	
	final static String TAG = BleConnector.class.getSimpleName();
	
	//开门指令
	byte[] openCommand = { 0x30, 0x10, 0x02, 0x03, 0x00, 0x00, 0x01, 0x01, 0x0F, 0x02, 0x0A, 0x10, 0x0E, 0x32, (byte) 0xFA, 0x34, (byte) 0xdd, 0x00, 0x01, 0x18 };

	/**
	 * A null door leaves ibeaconAddress null, so connect() then returns false.
	 */
	public BleConnector(Context context, Door door, boolean playSound, SoundPlayer callback) {
		
		this.context = context;
		this.door = door;

		if (door != null) {
			this.ibeaconAddress = door.getIbeaconAddress();
		}

		this.playSound = playSound;
		this.callback = callback;
		
		// May be null; connect() checks it.
		mBluetoothAdapter = AppGlobals.getBluetoothAdapter(context);
	}


	/* 找出我们的特征 */
	final BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt) {
		// Returns the first characteristic matching CHARACTERISTIC_UUID in a service matching
		// SERVICE_UUID, or null. It only finds anything after service discovery has succeeded.
		List<BluetoothGattService> services = gatt.getServices();
		BluetoothGattCharacteristic characteristic = null;

		for (BluetoothGattService service : services) {
			if (SERVICE_UUID.equals(service.getUuid())) {
				LogUtils.logError(TAG, "9TT发现>>>服务UUID:"+service.getUuid());
				List<BluetoothGattCharacteristic> lst = service.getCharacteristics();
				for (BluetoothGattCharacteristic gattCharacteristic : lst) {
					if (CHARACTERISTIC_UUID.equals(gattCharacteristic.getUuid())) {

						LogUtils.logError(TAG, "9TT发现>>>特征UUID:"
								+ gattCharacteristic.getUuid());
						characteristic = gattCharacteristic;
						
						return characteristic;
					}

				}
			}
		}

		return characteristic;
	}


	/* 子类可实现这个方法 */
	public void onError(BluetoothGatt gatt, int errorCode) {
	}

		
	/**
	 * Only queues the write. The result arrives later in BleGattCallback.onCharacteristicWrite. If
	 * the write can't be queued, onError is called with code 3.
	 */
	public void writeCommand(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] command) {

		// Changes the value on the characteristic object that the gatt owns.
		characteristic.setValue(command); // 公用了一个Characteristic

		boolean writeLBEreturn = gatt.writeCharacteristic(characteristic);
		LogUtils.logError(TAG, "写Characteristic状态=" + writeLBEreturn);
		
		if (!writeLBEreturn) {
			 onError(gatt, 3);
			LogUtils.logError(TAG, "因写Characteristic状态=false,  执行断开连接方法");
		}
	}
	

	/**
	 * 进行蓝牙物理连接
	 */
	public boolean connect() {
		// Counted before the checks, so failed attempts are included.
		connectAttempts ++;
		boolean connectResult = true;
		LogUtils.logError(TAG, "             第" + ( connectAttempts ) + "次                                                 ");
		if(mBluetoothAdapter == null || ibeaconAddress == null) {
			LogUtils.logError(TAG, "连接方法  mBluetoothAdapter或currentAddress异常");
			connectResult = false;
		} else {
			// Disconnects any earlier connection and drops the reference, so the field holds only
			// the new one.
			if (mBluetoothGatt != null) {
				mBluetoothGatt.disconnect();
				mBluetoothGatt = null;
			}
			
			BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(ibeaconAddress);
			if (device == null) {
			    LogUtils.logError(TAG, "BluetoothDevice 异常");
			    connectResult = false;
			} else {
				
				/* 这里Context避免内存泄露传进的是Application Context */
				mBluetoothGatt = device.connectGatt(context, false, new BleGattCallback(this));
				LogUtils.logError(TAG, "本次新mBluetoothGatt=" + (mBluetoothGatt));
				
				connectedAddress = ibeaconAddress;
			}
		}
		// True only means a connection request was issued, not that the link is up.
		return connectResult;
	}
	
 
}
