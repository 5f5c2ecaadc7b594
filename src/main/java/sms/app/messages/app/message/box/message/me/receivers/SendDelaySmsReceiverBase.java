/*
 * Base BroadcastReceiver that injects dependencies into the SendDelaySmsReceiver subclass on its
 * first broadcast. Double-checked locking on the volatile flag means each instance is injected
 * once, even when broadcasts arrive concurrently, and later calls skip the lock. Any other
 * subclass would fail with ClassCastException at the cast of this.
 */
package sms.app.messages.app.message.box.message.me.receivers;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SendDelaySmsReceiver;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.di.AppComponent;

public abstract class SendDelaySmsReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    SendDelayReceiverInjector injector = (SendDelayReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    ((AppComponent) injector).injectSendDelaySmsReceiver((SendDelaySmsReceiver) this);
                    // The flag is set only after injection returns, so if injection throws, the
                    // next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
