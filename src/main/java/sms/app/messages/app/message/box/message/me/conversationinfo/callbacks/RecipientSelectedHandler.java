/*
 * Forwards a selected recipient and its accompanying string to the activity's onRecipientSelected
 * as a two-argument function. The first argument must be a String and the second a Recipient; both
 * are cast and null-checked before the call, and Unit is returned.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class RecipientSelectedHandler implements Function2 {

    public final int caseIndex;

    public final ConversationInfoActivity activity;

    public RecipientSelectedHandler(ConversationInfoActivity conversationInfoActivity, int i) {
        this.caseIndex = i;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String data;
        Recipient recipient;
        // Both branches do the same casts, checks and call, so every caseIndex value gives the
        // same result.
        switch (this.caseIndex) {
            case 0:
                // A wrong argument type throws ClassCastException here, before the activity is
                // reached.
                data = (String) obj;
                recipient = (Recipient) obj2;
                ConversationInfoActivity conversationInfoActivity = this.activity;
                ConversationInfoCompanion companion = ConversationInfoActivity.companion;
                Intrinsics.checkNotNullParameter(conversationInfoActivity, "this$0");
                // A null data or recipient throws before onRecipientSelected is called.
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                // The string goes first and the recipient second, in the order they arrived.
                conversationInfoActivity.onRecipientSelected(data, recipient);
                return Unit.INSTANCE;
            default:
                data = (String) obj;
                recipient = (Recipient) obj2;
                ConversationInfoActivity conversationInfoActivity2 = this.activity;
                ConversationInfoCompanion companion2 = ConversationInfoActivity.companion;
                Intrinsics.checkNotNullParameter(conversationInfoActivity2, "this$0");
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                conversationInfoActivity2.onRecipientSelected(data, recipient);
                return Unit.INSTANCE;
        }
    }
}
