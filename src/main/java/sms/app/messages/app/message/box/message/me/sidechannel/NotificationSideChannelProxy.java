/*
 * Client side of the side channel: it wraps a remote IBinder and marshals postNotification
 * arguments into a parcel. The parcel starts with the shared interface token and is sent as a
 * one-way transaction with code 1.
 */
package sms.app.messages.app.message.box.message.me.sidechannel;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotificationSideChannelProxy implements NotificationSideChannel {
    private IBinder mRemote;

    public NotificationSideChannelProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    public void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(packageName);
            _data.writeInt(id);
            _data.writeString(tag);
            // An int flag of 1 precedes a written notification, or 0 is written alone for null, so
            // the receiver knows whether notification data follows.
            if (notification != null) {
                _data.writeInt(1);
                notification.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // One-way transact returns without waiting, so no reply parcel is used. The finally
            // block recycles the request parcel even when transact throws.
            mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }
}
