/*
 * Three constants in declaration order, which $ENTRIES exposes as Kotlin's entries list.
 */
package sms.app.messages.app.message.box.message.me.contactdialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogChoice {
    CANCEL,
    JUST_ONCE,
    ALWAYS;

    private static final EnumEntries $ENTRIES=EnumEntriesKt.enumEntries(values());
}
