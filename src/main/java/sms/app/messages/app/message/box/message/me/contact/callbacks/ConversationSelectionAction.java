/*
 * Single-argument callback over a captured ArrayList, with two behaviours chosen by action code.
 * Code 0 appends every element of a given List to the captured list and returns Unit. Any other
 * code treats the captured list as Conversations and returns whether the given Conversation's ID
 * is among their IDs.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ConversationSelectionAction implements Function1 {
    public final int action;
    public final ArrayList list;

    public ConversationSelectionAction(int i, ArrayList arrayList) {
        this.action = i;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        ArrayList arrayList = this.list;
        switch (i) {
            case 0: {
                List items = (List) obj;
                int defaultValue = ContactActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(arrayList, "$mChip");
                Intrinsics.checkNotNullParameter(items, "it");
                // Changes the captured list in place and does not filter duplicates, so adding the
                // same items twice stores them twice.
                arrayList.addAll((Collection) items);
                return Unit.INSTANCE;
            }
            default: {
                Conversation conversation = (Conversation) obj;
                ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(arrayList, "$selectedConversation");
                Intrinsics.checkNotNullParameter(conversation, "it");
                // Sized to the captured list; an ArrayList is always a Collection, so the default
                // of 10 is never used here.
                ArrayList conversationIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    conversationIds.add(Long.valueOf(((Conversation) iterator.next()).getId()));
                }
                // Example: with selected conversations whose IDs are 3 and 7, a conversation with
                // ID 7 gives true and one with ID 5 gives false; an empty captured list always
                // gives false.
                return Boolean.valueOf(conversationIds.contains(conversation.getId()));
            }
        }
    }
}
