/*
 * Three message kinds, NONE, QUERY and RESPONSE, which $ENTRIES lists in declaration order.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum ChatMessageType {
    NONE,
    QUERY,
    RESPONSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
