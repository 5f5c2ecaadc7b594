/*
 * Receiver base that injects sendScheduledMessage into the SendScheduledMessageReceiver subclass
 * the first time onReceive runs. The value comes from the app's component, reached through
 * BroadcastReceiverComponentManager.
 */
package sms.app.messages.app.message.box.message.me.receivers;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SendScheduledMessageReceiver;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.di.AppComponent;

/**
* 定时发送广播，自注入版
*/
public abstract class InjectableSendScheduledReceiver extends BroadcastReceiver {
    /**
     * volatile lets the unlocked first check see a true written by another thread, together with
     * the field assigned before it.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ReceiverComponent component = ((ReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context));
                    ((SendScheduledMessageReceiver) this).sendScheduledMessage = ((AppComponent) component).sendScheduledMessage();
                    injected = true;
                }
            }
        }
    }
}
