package sms.app.messages.app.message.box.message.me.appupdate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import sms.app.messages.app.message.box.message.me.appupdate2.CompleteUpdateCallback;
import sms.app.messages.app.message.box.message.me.appupdate2.StatusCallback;

/**
 * Remote interface of the app update service.
 */
public interface AppUpdateInterface extends IInterface {

    // Sent as transaction 3.
    void requestUpdateInfo(String str, Bundle bundle, CompleteUpdateCallback completeUpdateCallback) throws RemoteException;
    // Sent as transaction 2.
    void requestCompleteUpdate(String str, Bundle bundle, StatusCallback statusCallback) throws RemoteException;
}
