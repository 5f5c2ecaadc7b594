/*
 * Adapts a two-argument Kotlin function to one of two static handlers on MessagesBubbleActivity,
 * picked by the index fixed at construction. The arguments arrive untyped and are cast to that
 * handler's parameter types.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ActivityFunction2 implements Function2 {
    /**
     * Selects the handler: 0 routes to handleAttachment and any other value routes to
     * handleMessage.
     */
    public final int index;
    public final MessagesBubbleActivity activity;

    public ActivityFunction2(MessagesBubbleActivity messagesBubbleActivity, int index) {
        this.index = index;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        switch (index) {
            case 0:
                // The casts throw ClassCastException when the caller's argument types do not match
                // the index, for example a Long passed with index 0.
                return MessagesBubbleActivity.handleAttachment(messagesBubbleActivity, (Attachment) first, (Integer) second);
            default:
                return MessagesBubbleActivity.handleMessage(messagesBubbleActivity, (Long) first, (Message) second);
        }
    }
}
