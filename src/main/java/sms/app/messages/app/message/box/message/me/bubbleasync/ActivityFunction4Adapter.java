/*
 * Routes a four-argument send-option callback to the static onSendOptionSelected handler of one of
 * three activity types, picked by the int id fixed at construction. The stored MessageBaseActivity
 * is cast to the matching subclass, so the id and the activity's concrete type must agree or the
 * cast throws ClassCastException. The four arguments are cast to Integer, String, Integer and
 * Integer, in that order, and passed through unchanged.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

// Shared callback whose target activity is chosen by the id given at construction.
public final class ActivityFunction4Adapter implements Function4 {
    /**
     * 0 selects the bubble activity and 1 the reply activity; any other value, negative ones
     * included, falls through to the compose activity.
     */
    public final int id;
    public final MessageBaseActivity activity;

    public ActivityFunction4Adapter(MessageBaseActivity messageBaseActivity, int i) {
        this.id = i;
        this.activity = messageBaseActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i = this.id;
        MessageBaseActivity messageBaseActivity = this.activity;
        switch (i) {
            case 0:
                return MessagesBubbleActivity.onSendOptionSelected((MessagesBubbleActivity) messageBaseActivity, (Integer) p0, (String) p1, (Integer) p2, (Integer) p3);
            case 1:
                return MessagesReplyActivity.onSendOptionSelected((MessagesReplyActivity) messageBaseActivity, (Integer) p0, (String) p1, (Integer) p2, (Integer) p3);
            default:
                return ComposeActivity.onSendOptionSelected((ComposeActivity) messageBaseActivity, (Integer) p0, (String) p1, (Integer) p2, (Integer) p3);
        }
    }
}
