/*
 * Adapts a Kotlin one-argument function to one of four static MessagesBubbleActivity handlers,
 * picked by the integer type fixed at construction. Each call passes the stored Function0 and the
 * activity to that handler. The incoming value must be a String for type 0 and a Long for every
 * other type.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ActivityCallFunction implements Function1 {
    public final int type;
    public final Function0 function;
    public final MessagesBubbleActivity activity;

    public ActivityCallFunction(Function0 function0, MessagesBubbleActivity messagesBubbleActivity, int type) {
        this.type = type;
        this.function = function0;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        Function0 function0 = this.function;
        // Type 0 passes the value on as text, and types 1 and 2 each pick their own handler. Any
        // other number, such as 3 or -1, falls to onIdCleared.
        switch (type) {
            case 0:
                return MessagesBubbleActivity.handleText(function0, messagesBubbleActivity, (String) value);
            case 1:
                ((Long) value).longValue();
                return MessagesBubbleActivity.onIdSelected(function0, messagesBubbleActivity);
            case 2:
                ((Long) value).longValue();
                return MessagesBubbleActivity.onIdConfirmed(function0, messagesBubbleActivity);
            default:
                ((Long) value).longValue();
                return MessagesBubbleActivity.onIdCleared(function0, messagesBubbleActivity);
        }
    }
}
