/*
 * Tests whether a conversation fits a search query by passing each recipient to RecipientFilter.
 * It returns true at the first recipient that matches.
 */
package sms.app.messages.app.message.box.message.me.filter2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

public final class ConversationFilter {

    private final RecipientFilter recipientFilter;

    public ConversationFilter(RecipientFilter recipientFilter) {
        this.recipientFilter = recipientFilter;
    }

    // A conversation matches when any of its recipients matches the query
    public final boolean matchesConversation(Conversation conversation, String constraint) {
        Intrinsics.checkNotNullParameter(conversation, "item");
        Intrinsics.checkNotNullParameter(constraint, "query");
        ArrayList<Recipient> recipients = conversation.getRecipients();
        // For a non-null list this test always holds, so the guard reduces to an emptiness check.
        // A conversation with no recipients returns false without iterating.
        boolean isCollection = recipients instanceof Collection;
        boolean matches = false;
        if (!isCollection || !recipients.isEmpty()) {
            Iterator it = recipients.iterator();
            while (true) {
                if (it.hasNext()) {
                    // The first matching recipient ends the loop; later recipients are never
                    // checked.
                    if (this.recipientFilter.matchesRecipient((Recipient) it.next(), constraint)) {
                        matches = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return matches;
    }
}
