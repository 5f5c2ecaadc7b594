/*
 * Turns a BUBBLE_DISMISS broadcast into a BubbleDismiss event on the default EventBus, carrying
 * the isBubbleDismiss extra, which defaults to false when absent; other actions and null intents
 * are ignored.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.events.BubbleDismiss;
import org.greenrobot.eventbus.EventBus;


public final class BubbleDismissReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "BUBBLE_DISMISS")) {
            EventBus.getDefault().post(new BubbleDismiss(intent.getBooleanExtra("isBubbleDismiss", false)));
        }
    }
}
