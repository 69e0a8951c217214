package com.zenrelin.opendoor.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class Service1Stub extends Binder implements Service1Interface {

    public Service1Stub() {
        attachInterface(this, "com.zenrelin.opendoor.aidl.Service_1");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: // startService
                data.enforceInterface("com.zenrelin.opendoor.aidl.Service_1");
                startService();
                reply.writeNoException();
                return true;
            case 2: // stopService
                data.enforceInterface("com.zenrelin.opendoor.aidl.Service_1");
                stopService();
                reply.writeNoException();
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.zenrelin.opendoor.aidl.Service_1");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
