package sms.app.messages.app.message.box.message.me.listitems;

import sms.app.messages.app.message.box.message.me.list.ListItem;

/**
 * A list row standing for a single message; id is the message id.
 */
public final class MessageItem extends ListItem {
    /**
     * The message id is the row id, so there is one row per message.
     */
    public MessageItem(long messageId) {
        super(messageId);
    }
}
