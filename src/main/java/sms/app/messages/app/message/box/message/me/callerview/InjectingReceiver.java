/*
 * Injects dependencies into a broadcast receiver the first time it receives a broadcast, and skips
 * injection on every later call. Double-checked locking on a volatile flag makes injection run
 * once per receiver instance even when onReceive runs on several threads. The instance is cast to
 * CustomViewReceiver and handed to the app component, so every subclass must be a
 * CustomViewReceiver, and a subclass that overrides onReceive must call super first or its
 * injected fields stay unset.
 */
package sms.app.messages.app.message.box.message.me.callerview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;

public abstract class InjectingReceiver extends BroadcastReceiver {

    /**
     * Volatile so that the unlocked first check sees a true written by another thread inside the
     * lock.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                // Checked again under the lock because another thread may have finished injecting
                // while this one waited.
                if (!injected) {
                    InjectorComponent applicationComponent =
                            (InjectorComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    CustomViewReceiver receiver = (CustomViewReceiver) this;
                    ((AppComponent) applicationComponent).injectCustomViewReceiver(receiver);
                    // Set only after injection returns, so a failed injection leaves the flag
                    // false and the next broadcast retries.
                    injected = true;
                }
            }
        }
    }

}
