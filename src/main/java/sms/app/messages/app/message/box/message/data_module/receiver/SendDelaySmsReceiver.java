/*
 * Sends a stored SMS when a delayed-send broadcast fires: it loads the message by id, sends it on
 * the given subscription and then posts an event for its thread.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.NewMessageFlag;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import sms.app.messages.app.message.box.message.me.receivers.SendDelaySmsReceiverBase;

public final class SendDelaySmsReceiver extends SendDelaySmsReceiverBase {

    public ActionScope sendMessage;
    public SmsRepository messagesRepository;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // With a null intent, id stays 0 and subId stays -1. The repository lookup still runs, and
        // a null message means nothing is sent or posted.
        long id = 0;
        if (intent != null) {
            id = intent.getLongExtra("id", 0L);
        }
        int subId = -1;
        if (intent != null) {
            subId = intent.getIntExtra("sub_id", -1);
        }
        SmsRepository smsRepository = this.messagesRepository;
        if (smsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagesRepository");
            throw null;
        }
        Message message = smsRepository.getMessage(id);
        if (message != null) {
            ActionScope actionScope = this.sendMessage;
            if (actionScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                throw null;
            }
            // Sent with the source "compose" and the boolean false, on the subscription taken from
            // the "sub_id" extra.
            actionScope.sendMessage(subId, "compose", message, false);
            // Posted only after sendMessage returns, carrying the message's thread id and false.
            EventBus.getDefault().post(new NewMessageFlag(message.getThreadId(), false));
        }
    }
}
