/*
 * Runs once per cursor row during a message sync. It maps the current row to a Message through the
 * manager's mapper and looks it up by content id among the messages already stored. It then puts
 * the message into one of two lists the caller passes in and keeps. The cursor must already be on
 * the row, because the mapper reads its current position.
 */
package sms.app.messages.app.message.box.message.me.sync;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.MessageMapper;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;

/**
 * One row of the device's messages: a message the app does not have yet goes to newMessages; one
 * it has, with its id, starred flag and category kept, goes to updateMessages when it changed.
 */
public final class MessageRowProcessor implements Function0 {
    public final MessageSyncManager manager;
    public final Cursor cursor;
    public final MessageCursorReader reader;
    public final ArrayList newMessages;
    public final ArrayList updateMessages;
    /**
     * Keyed by content id; a missing key marks the row as new.
     */
    public final Map existingMessages;

    public MessageRowProcessor(MessageSyncManager manager, Cursor cursor, MessageCursorReader reader, ArrayList newMessages,
                               ArrayList updateMessages, Map existingMessages) {
        this.manager = manager;
        this.cursor = cursor;
        this.reader = reader;
        this.newMessages = newMessages;
        this.updateMessages = updateMessages;
        this.existingMessages = existingMessages;
    }

    @Override
    public final Object invoke() {
        // The mapper takes the cursor and its column reader together as a pair.
        Message message = (Message) ((MessageMapper) MessageSyncManager.getCursorToMessage(this.manager)).map(new Pair(this.cursor, this.reader));
        Message stored = (Message) this.existingMessages.get(message.getContentId());
        if (stored == null) {
            this.newMessages.add(message);
            return Unit.INSTANCE;
        }
        // The app's own fields are copied from the stored message first, so the check below
        // compares only what came from the device. Without this copy, every known row would look
        // changed and be rewritten.
        message.setId(stored.getId());
        message.setStarred(stored.getStarred());
        message.setMessageCatType(stored.getMessageCatType());
        message.setOtpCode(stored.getOtpCode());
        message.setMessageLanguage(stored.getMessageLanguage());
        message.setParts(stored.getParts());
        // A row that differs from the stored message only in the copied fields compares equal and
        // is skipped. A row whose device data changed goes to updateMessages.
        if (!message.equals(stored)) {
            this.updateMessages.add(message);
        }
        // Both branches return Unit; the outcome lives in the lists.
        return Unit.INSTANCE;
    }
}
