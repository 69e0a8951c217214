/*
 * Handles GATT events for one BleConnector and moves it through the open sequence. On connect it
 * starts service discovery. On discovery it finds the target characteristic and writes the open
 * command, or disconnects if there is none. After the write it optionally plays a sound and
 * signals onError code 1. On disconnect it closes the connector's gatt and clears it. Most steps
 * use connector.mBluetoothGatt rather than the gatt passed in.
 */
package com.zenrelin.opendoor.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import com.zenrelin.opendoor.protocol.ByteUtils;
import com.zenrelin.opendoor.util.LogUtils;

@SuppressLint("NewApi")
/* package */class BleGattCallback extends BluetoothGattCallback {
      
    final BleConnector connector;

    BleGattCallback(BleConnector bleConnector) {
		this.connector = bleConnector;
	}
    
    /**
     * 蓝牙设备写入完毕
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,
    		BluetoothGattCharacteristic characteristic, int status) {
    	try {
			// The sound plays only when playSound is set and the write succeeded.
			if (connector.playSound && status == BluetoothGatt.GATT_SUCCESS) {
				 if (connector.callback != null) {
					 connector.callback.play();
				 }
				LogUtils.logError(BleConnector.TAG, "3TT写Characteristic回调成功>>>开门声音播放了");
			}
    			
			String msg = ByteUtils.toHexString(characteristic.getValue());
			LogUtils.logError(BleConnector.TAG,"3TT写Characteristic回调成功>>>发送数据:" + msg);
    		
			LogUtils.logError(BleConnector.TAG,"3TT写Characteristic回调成功>>>状态显示:" + status + "<>" + gatt.toString());

			// Code 1 goes to the hook after every write callback, whatever the status.
			connector.onError(connector.mBluetoothGatt, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    

    /**
     * 连接状态改变时调用
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    	 if (newState == BluetoothProfile.STATE_CONNECTED) {
	         // 建立连接的时候
    		 LogUtils.logError(BleConnector.TAG, "1TT蓝牙成功连接了" + connector.mBluetoothGatt.toString());
	
	     	// Discovery is asynchronous; the result arrives in onServicesDiscovered.
	     	boolean serviceDiscoverResult = connector.mBluetoothGatt.discoverServices();
	     	
	     	LogUtils.logError(BleConnector.TAG, "1TT连接成功后是否发现服务:" + serviceDiscoverResult);
	
	     } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
	     	LogUtils.logError(BleConnector.TAG, "1TT蓝牙断开连接了" + connector.mBluetoothGatt.toString());
	     	
	     	LogUtils.logError(BleConnector.TAG, "**************************************************************************");
     		LogUtils.logError(BleConnector.TAG, "                                                                                                        ");
	     	
	         // Closing and clearing the field lets the next connect() start from a fresh gatt.
	         connector.mBluetoothGatt.close();
	         connector.mBluetoothGatt = null;
	     }
     }





    /**
     * 发现新的服务时的回调
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    
         if (status == BluetoothGatt.GATT_SUCCESS) {
         	LogUtils.logError(BleConnector.TAG, "2TT发现服务回调成功>>>状态显示:" + status + "<>" + connector.mBluetoothGatt.toString());
	
         	final BluetoothGattCharacteristic characteristic = connector.findCharacteristic(connector.mBluetoothGatt);
	
			if (characteristic == null) {
				LogUtils.logError(BleConnector.TAG,
						"2TT发现服务回调成功>>>characteristic==null");
				// The disconnect leads to STATE_DISCONNECTED in onConnectionStateChange, which
				// closes the gatt.
				gatt.disconnect();
			} else {
				connector.writeCommand(connector.mBluetoothGatt, characteristic, connector.openCommand);
			}
          
         } else {
        	 // Code 2 marks failed discovery; nothing is written.
        	 connector.onError(connector.mBluetoothGatt, 2);
        	 LogUtils.logError(BleConnector.TAG,   "2TT发现服务回调失败>>>状态显示:" + status + "<>"+ "在此执行断开连接方法");
         }
     }

}
