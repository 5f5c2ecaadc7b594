/*
 * Sends one scheduled message when its broadcast arrives, identified by the "id" extra.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.mmsprocessing.ScheduledMessageScheduler;
import sms.app.messages.app.message.box.message.me.receivers.InjectableSendScheduledReceiver;

public final class SendScheduledMessageReceiver extends InjectableSendScheduledReceiver {
    public ScheduledMessageScheduler sendScheduledMessage;

    @Override 
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A null intent leaves id null and checkNotNull throws. A missing extra gives -1, which
        // the next line turns into null, so the method returns before goAsync.
        Long id = intent != null ? Long.valueOf(intent.getLongExtra("id", -1L)) : null;
        Intrinsics.checkNotNull(id);
        Long validId = id.longValue() < 0 ? null : id;
        if (validId == null) {
            return;
        }
        long messageId = validId.longValue();
        // goAsync is taken before the send, and finish is called once sendScheduledMessage returns
        // on this same thread.
        BroadcastReceiver.PendingResult result = goAsync();
        ScheduledMessageScheduler scheduledMessageScheduler = this.sendScheduledMessage;
        if (scheduledMessageScheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendScheduledMessage");
            throw null;
        }
        scheduledMessageScheduler.sendScheduledMessage(messageId);
        result.finish();
    }
}
