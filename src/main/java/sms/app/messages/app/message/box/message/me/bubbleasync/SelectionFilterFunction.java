/*
 * Builds predicates that test whether an item's id is in a list of selected ids, for messages on
 * the bubble and compose screens and for conversations on the home screen. Id 0, and any id other
 * than 1, reads a Message's content id; id 1 reads a Conversation's id. The list is kept by
 * reference, so changes made to it after construction affect later tests.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

// Tests whether an item belongs to the selected ids; the item kind is chosen by the id given at construction.
public final class SelectionFilterFunction implements Function1 {
    public final int id;
    /**
     * Membership uses List.contains, so each test scans the list in order and matches with equals.
     */
    public final List selectedIds;

    public SelectionFilterFunction(ArrayList arrayList, int i) {
        this.id = i;
        this.selectedIds = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        List list = this.selectedIds;
        switch (i) {
            case 0:
                Message message = (Message) obj;
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                Intrinsics.checkNotNullParameter(list, "$selIds");
                Intrinsics.checkNotNullParameter(message, "it");
                // Example: with selected ids [5, 9], a message whose content id is 9 yields TRUE
                // and one whose content id is 7 yields FALSE.
                return Boolean.valueOf(list.contains(message.getContentId()));
            case 1:
                Conversation conversation = (Conversation) obj;
                ConversationInfoCompanion companion2 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(list, "$selectedConvId");
                Intrinsics.checkNotNullParameter(conversation, "it");
                // This matches on the conversation's own id, not on a message content id.
                return Boolean.valueOf(list.contains(conversation.getId()));
            default:
                Message message2 = (Message) obj;
                int i2 = ComposeActivity.companionState;
                Intrinsics.checkNotNullParameter(list, "$selIds");
                Intrinsics.checkNotNullParameter(message2, "it");
                // Same test as case 0, applied to messages on the compose screen.
                return Boolean.valueOf(list.contains(message2.getContentId()));
        }
    }
}
