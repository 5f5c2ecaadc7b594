package sms.app.messages.app.message.box.message.me.appupdate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import sms.app.messages.app.message.box.message.me.appupdate2.CompleteUpdateCallback;
import sms.app.messages.app.message.box.message.me.appupdate2.StatusCallback;

// Client-side proxy that sends app update requests to the bound service.
public final class AppUpdateProxy extends BinderProxy implements AppUpdateInterface {

    // It inherits from BinderProxy, which handles communication with a bound service.
    public AppUpdateProxy(IBinder binder) {
        // The binder is used for all transact calls.
        super(binder);
    }

    @Override
    public final void requestUpdateInfo(String str, Bundle bundle, CompleteUpdateCallback completeUpdateCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Write the string parameter to the transaction.
        parcel.writeString(str);
        // Not used.
        int flags = Constants.NO_FLAGS;
        // Mark the bundle as present.
        parcel.writeInt(1);
        // bundle must be non-null, since the present flag 1 is always written.
        bundle.writeToParcel(parcel, 0);
        // Write the callback binder.
        parcel.writeStrongBinder(completeUpdateCallback);
        // Code 3 must match the service's requestUpdateInfo transaction.
        transact(3, parcel);
    }

    @Override
    public final void requestCompleteUpdate(String str, Bundle bundle, StatusCallback statusCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Write the string parameter to the transaction.
        parcel.writeString(str);
        int flags = Constants.NO_FLAGS;
        // Mark the bundle as present.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // Write the callback binder.
        parcel.writeStrongBinder(statusCallback);
        // Code 2 must match the service's requestCompleteUpdate transaction.
        transact(2, parcel);
    }
}
