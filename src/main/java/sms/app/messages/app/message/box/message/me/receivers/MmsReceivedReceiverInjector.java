package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.sms_mms.com.kilnker.android.sendmessage.MmsReceivedReceiver;

/**
 * Unlike the other injectors, this extends a receiver with its own onReceive, and injects before
 * delegating to it.
 */
public abstract class MmsReceivedReceiverInjector extends MmsReceivedReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        // Double-checked lock: the volatile flag skips the lock after the first injection, and the
        // recheck inside keeps concurrent calls from injecting twice.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    SmsRequestMarker component = (SmsRequestMarker) CoroutineUtils.generatedComponent(context);
                    sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver receiver = (sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver) this;
                    ((AppComponent) component).injectMmsReceivedReceiver(receiver);
                    injected = true;
                }
            }
        }
        // Runs on every broadcast, after injection, so the superclass sees injected fields.
        super.onReceive(context, intent);
    }
}
