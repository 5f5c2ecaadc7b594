/*
 * A Function1 that takes a boxed Long and, based on the kind, calls one of two static handlers on
 * MessagesReplyActivity, passing both the stored Function0 and the activity. Kind 0 calls
 * onValueSelected and any other kind calls onValueConfirmed. The handler's result is returned
 * unchanged.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyLongCallback implements Function1 {
    public final int kind;
    public final Function0 function;
    public final MessagesReplyActivity activity;

    public ReplyLongCallback(Function0 function, MessagesReplyActivity messagesReplyActivity, int i) {
        this.kind = i;
        this.function = function;
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and unboxing run before the switch, so a null argument throws
        // NullPointerException before either handler is called.
        long longValue = (Long) obj;
        switch (this.kind) {
            case 0:
                return MessagesReplyActivity.onValueSelected(this.function, this.activity);
            default:
                return MessagesReplyActivity.onValueConfirmed(this.function, this.activity);
        }
    }
}
