/*
 * Injects an MmsSendReceiver once, when its first broadcast arrives, by getting the Hilt component
 * for the context and calling injectMmsSendReceiver on AppComponent with this instance.
 */
package sms.app.messages.app.message.box.message.me.receivers;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.di.AppComponent;

public abstract class MmsSendReceiverInjector extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        // Fast path without locking once the volatile flag is true; the recheck inside the lock
        // stops a second injection.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    SendMarker component = (SendMarker) BroadcastReceiverComponentManager.generatedComponent(context);
                    MmsSendReceiver receiver = (MmsSendReceiver) this;
                    ((AppComponent) component).injectMmsSendReceiver(receiver);
                    // Left false if injection throws, so the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
