package sms.app.messages.app.message.box.message.me.listitems;

import sms.app.messages.app.message.box.message.me.list.ListItem;

/**
 * A list row standing for a conversation; id is the thread id.
 */
public final class ConversationItem extends ListItem {
    /**
     * The thread id is the row id, so there is one row per conversation.
     */
    public ConversationItem(long threadId) {
        super(threadId);
    }
}
