/*
 * Row callback that turns one message cursor row into a Message while tracking which known ids
 * still exist. Each row's id is struck from idsToRemove, so ids left there after all rows have
 * been seen match no current row. Rows whose id is in skipIds are not mapped. Every other row is
 * mapped through the repository's message mapper together with the cursor reader, gets its MMS
 * parts attached, takes the starred flag of a matching existing message, and is appended to
 * messages, which the caller owns.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.Pair;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.actions.MessageMapper;
import sms.app.messages.app.message.box.message.me.actions.MmsPartReader;
import sms.app.messages.app.message.box.message.me.cursor.MessageBody;
import sms.app.messages.app.message.box.message.me.cursor.MessageAddress;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

public final class MessageCursorMapper implements Function1 {
    public final MessageCursorReader converter;
    public final ArrayList idsToRemove;
    public final Map existingMessages;
    public final ArrayList messages;
    public final MessageSyncManager repository;
    public final ArrayList skipIds;

    public MessageCursorMapper(ArrayList idsToRemove, ArrayList skipIds, MessageSyncManager messageSyncManager, MessageCursorReader messageCursorReader, ArrayList messages, LinkedHashMap existingMessages) {
        this.idsToRemove = idsToRemove;
        this.skipIds = skipIds;
        this.repository = messageSyncManager;
        this.converter = messageCursorReader;
        this.messages = messages;
        this.existingMessages = existingMessages;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Cursor c = (Cursor) obj;
        long id = c.getLong(c.getColumnIndexOrThrow("_id"));
        // Removes the id value, not an index: idsToRemove [5, 9] with a row id of 5 leaves [9].
        // The id is struck before the skip check, so skipped rows still count as present.
        this.idsToRemove.remove(Long.valueOf(id));
        if (!this.skipIds.contains(Long.valueOf(id))) {
            MessageSyncManager messageSyncManager = this.repository;
            MessageBody cursorToMessage = MessageSyncManager.getCursorToMessage(messageSyncManager);
            Pair row = new Pair(c, this.converter);
            Message message2 = (Message) ((MessageMapper) cursorToMessage).map(row);
            // Only MMS messages query their parts, and a null part cursor leaves the parts as the
            // mapper set them.
            if (message2.isMms()) {
                MessageAddress cursorToPart = MessageSyncManager.getCursorToPart(messageSyncManager);
                Cursor partCursor = ((MmsPartReader) cursorToPart).queryPartsForMessage(Long.valueOf(id));
                if (partCursor != null) {
                    // Each part row is mapped by CursorMapLambda, and the results are copied into
                    // a new list that is handed to setParts.
                    ArrayList parts = CoroutineUtils.mapRows(partCursor, new CursorMapLambda(messageSyncManager, 3));
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(parts);
                    message2.setParts(arrayList);
                }
            }
            // existingMessages is keyed by the boxed message id; with no entry, the mapped message
            // keeps the starred value the mapper gave it.
            Message message3 = (Message) this.existingMessages.get(Long.valueOf(id));
            if (message3 != null) {
                message2.setStarred(message3.getStarred());
            }
            this.messages.add(message2);
        }
        return Unit.INSTANCE;
    }
}
