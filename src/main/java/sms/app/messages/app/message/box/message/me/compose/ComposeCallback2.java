/*
 * Routes two-argument callbacks from the compose screen to one of three static handlers on
 * ComposeActivity, chosen by the index given at construction. Each instance holds only its
 * activity and index, so one class serves several callback slots.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeCallback2 implements Function2 {
    /**
     * 0 selects the message handler, 1 the attachment handler, and any other value the recipient
     * handler.
     */
    public final int index;
    public final ComposeActivity activity;

    public ComposeCallback2(ComposeActivity composeActivity, int i) {
        this.index = i;
        this.activity = composeActivity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int i = this.index;
        ComposeActivity composeActivity = this.activity;
        // The arguments are cast to the types the chosen handler expects, so a mismatch with the
        // index throws ClassCastException. Cases 0 and 1 return the handler's own result, and the
        // default returns Unit after the call.
        switch (i) {
            case 0:
                return ComposeActivity.onMessageAction(composeActivity, (Long) obj, (Message) obj2);
            case 1:
                return ComposeActivity.onAttachmentAction(composeActivity, (Attachment) obj, (Integer) obj2);
            default:
                ComposeActivity.onRecipientAction(composeActivity, (Recipient) obj, (String) obj2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
