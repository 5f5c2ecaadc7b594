/*
 * Sets up an MmsUpdatedReceiver on its first broadcast: instead of an inject method it asks
 * AppComponent for two objects and assigns them straight to the receiver's fields.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsUpdatedReceiver;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.di.AppComponent;

public abstract class MmsUpdatedReceiverInjector extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        // Double-checked on a volatile flag so the two fields are assigned once, even with
        // concurrent broadcasts.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    SmsResultMarker component = (SmsResultMarker) BroadcastReceiverComponentManager.generatedComponent(context);
                    MmsUpdatedReceiver receiver = (MmsUpdatedReceiver) this;
                    AppComponent appComponent = (AppComponent) component;
                    // Both assignments must finish before the flag is set; if either factory call
                    // throws, nothing is marked done and the next broadcast repeats both.
                    receiver.mmsUpdateHandler = appComponent.createMessageSender();
                    receiver.appPreference = appComponent.createSmsNotifier();
                    injected = true;
                }
            }
        }
    }
}
