package sms.app.messages.app.message.box.message.me.appupdate;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.facebook.login.StringHelpers;

public abstract class BinderStub extends Binder implements IInterface {

    // Method to return this Binder object as an IBinder.
    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Overrides onTransact method to handle Binder transactions within the service.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is 0xFFFFFF, the highest user transaction code; higher codes are system
        // transactions passed to Binder first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Rejects a parcel whose interface token does not match this binder.
            data.enforceInterface(getInterfaceDescriptor());
        }

        // Incoming calls are delivered to the callback implementation.
        AppUpdateCallback callback = (AppUpdateStub) this;

        if (code != 2) {
            if (code != 3) {
                // Unknown codes return false so Binder reports the transaction as unhandled.
                return false;
            }

            // Bundle read from the parcel, if present.
            Bundle statusBundle = null;
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            int noFlags = Constants.NO_FLAGS;

            // Logic to read bundle data from the input Parcel.
            boolean hasValue = data.readInt() != 0;
            // A leading 0 means no bundle, so the callback receives null.
            if (hasValue) {
                statusBundle = (Bundle) creator.createFromParcel(data);
            }

            // Ensure all data has been consumed, throwing an exception if not.
            int dataAvail = data.dataAvail();
            // Any leftover bytes mean the sender and receiver disagree on the format, so the call
            // is rejected.
            if (dataAvail > 0) {
                throw new BadParcelableException(StringHelpers.concatInt("Parcel data not fully consumed, unread size: ", dataAvail));
            }

            // Call the callback's onCompleteUpdate method, passing in the parsed data.
            callback.onCompleteUpdate(statusBundle);
        } else {

            // Bundle read from the parcel, if present.
            Bundle statusBundle = null;

            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;

            int noFlags = Constants.NO_FLAGS;
            // Logic to read bundle data from the input Parcel.
            boolean hasValue = data.readInt() != 0;
            if (hasValue) {
                statusBundle = (Bundle) creator.createFromParcel(data);
            }

            // Ensure all data has been consumed, throwing an exception if not.
            int dataAvail = data.dataAvail();
            if (dataAvail > 0) {
                throw new BadParcelableException(StringHelpers.concatInt("Parcel data not fully consumed, unread size: ", dataAvail));
            }

            // Call the callback's onStatus method, passing in the parsed data.
            callback.onStatus(statusBundle);
        }

        // Reached only for codes 2 and 3.
        return true;
    }

}
