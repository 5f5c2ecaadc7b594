package sms.app.messages.app.message.box.message.me.aichat;

import sms.app.messages.app.message.box.message.me.enums.ArrayEnumEntryList;
import sms.app.messages.app.message.box.message.me.enums.EnumEntryList;

/**
 * Kinds of chat message; NONE comes first, so its ordinal is 0.
 */
public enum ChatMessageType {
    NONE,
    QUERY,
    RESPONSE;

    private static final EnumEntryList $ENTRIES = new ArrayEnumEntryList(values());
}
