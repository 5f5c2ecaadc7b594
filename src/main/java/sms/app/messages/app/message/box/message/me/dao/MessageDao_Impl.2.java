package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.ViewAbilityState.DbStatement;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.AppDatabase;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.EntityInsertionAdapter;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.SharedSQLiteStatement;
import sms.app.messages.app.message.box.message.me.dbutil.DbUtil;
import sms.app.messages.app.message.box.message.me.cursorutil.CursorUtil;

/**
 * Room-style DAO. Every write runs inside its own transaction, and each shared statement is
 * acquired, bound, run, then released.
 */
public final class MessageDao_Impl implements MessageDao {
    private final Converters __converters = new Converters();
    private final AppDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfMessage;
    private final EntityInsertionAdapter __insertionAdapterOfMmsPart;
    private final EntityInsertionAdapter __insertionAdapterOfConversation;
    private final EntityInsertionAdapter __insertionAdapterOfRecipient;
    private final EntityInsertionAdapter __insertionAdapterOfPhoneNumber;
    private final EntityInsertionAdapter __insertionAdapterOfStarred;
    private final EntityInsertionAdapter __insertionAdapterOfScheduledMessage;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAiChatResponse;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAiChatForReply;
    private final SharedSQLiteStatement __preparedStmtOfInsertOrUpdateConversation;
    private final SharedSQLiteStatement __preparedStmtOfSaveDraftMessage;
    private final SharedSQLiteStatement __preparedStmtOfMarkFailed;
    private final SharedSQLiteStatement __preparedStmtOfMarkSent;
    private final SharedSQLiteStatement __preparedStmtOfMarkDelivered;
    private final SharedSQLiteStatement __preparedStmtOfMarkDeliveryFailed;
    private final SharedSQLiteStatement __preparedStmtOfSetConversationName;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePhoneNumberIsDefault;
    private final SharedSQLiteStatement __preparedStmtOfUpdateRegExCheckInConv;
    private final SharedSQLiteStatement __preparedStmtOfRemoveDeletedRecord;

    /**
     * Binds the id as the only argument of the shared statement and commits it in a transaction of
     * its own.
     */
    public final void updatePhoneNumberIsDefault(long id) {
        // This check comes before acquire, so a failing call leaves no shared statement checked
        // out.
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfUpdatePhoneNumberIsDefault.acquire();
        statement.bindLong(1, id);
        // Release sits in the outer finally so the statement goes back to the pool even if
        // beginTransaction or the update throws.
        try {
            __db.beginTransaction();
            try {
                // The result is ignored, so no matching row is not an error.
                statement.executeUpdateDelete();
                // Without this call endTransaction rolls the update back.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdatePhoneNumberIsDefault.release(statement);
        }
    }

    /**
     * Binds the flag before the conversation id because the placeholders are in that order in the
     * shared statement.
     */
    public final void updateRegExCheckInConv(long conversationId) {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfUpdateRegExCheckInConv.acquire();
        // The check flag is always set to 1
        statement.bindLong(1, 1);
        statement.bindLong(2, conversationId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateRegExCheckInConv.release(statement);
        }
    }

    /**
     * The completed flag is stored as 1 or 0, since SQLite has no boolean type.
     */
    public final void updateAiChatResponse(int messageId, String response, boolean completed) {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfUpdateAiChatResponse.acquire();
        // Bind positions 1 to 3 must match the placeholder order in the shared statement.
        statement.bindString(1, response);
        statement.bindLong(2, (long) (completed ? 1 : 0));
        statement.bindLong(3, messageId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateAiChatResponse.release(statement);
        }
    }

    // Messages of a thread whose body or MMS part text contains the query; an empty query matches all
    public final ArrayList searchMessages(long threadId, String query) {
        // The first argument of acquire is the placeholder count (4). It must match the four ?
        // marks in the SQL, or binding fails.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(4,
                "SELECT messages_table.*, mms_part.text AS text FROM messages_table LEFT JOIN mms_part ON messages_table.id = mms_part.messageId WHERE messages_table.threadId = ? AND (? = '' OR messages_table.body LIKE '%' || ? || '%' OR mms_part.text LIKE '%' || ? || '%') ORDER BY messages_table.date");
        roomQuery.bindLong(1, threadId);
        // The same query string fills placeholders 2 to 4. Slot 2 drives the empty-query shortcut,
        // and slots 3 and 4 go inside the LIKE patterns. For example, "hi" becomes '%hi%'.
        roomQuery.bindString(2, query);
        roomQuery.bindString(3, query);
        roomQuery.bindString(4, query);
        // Checked before the query runs, so a call from a suspending transaction fails before the
        // cursor is opened.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, roomQuery);
        ArrayList<Message> list;
        try {
            // Column indexes are looked up once, before the loop. If a column is missing, this
            // throws instead of reading the wrong data.
            int threadIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
            int contentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int boxIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "boxId");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int dateSentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dateSent");
            int seenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "seen");
            int readColumn = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            int lockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int subIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subId");
            int starredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
            int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int errorCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
            int deliveryStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryStatus");
            int mmsDeliveryStatusStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mmsDeliveryStatusString");
            int readReportStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, "readReportString");
            int errorTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "errorType");
            int messageSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageSize");
            int messageTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
            int messageCatTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageCatType");
            int mmsStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mmsStatus");
            int subjectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int otpCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "otpCode");
            int partsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parts");
            int messageLanguageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageLanguage");
            // Only text is selected from mms_part, so "id" resolves to the id of messages_table.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is sized from the row count, so there is room for every row, including
            // duplicates from the join.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long messageThreadId = cursor.getLong(threadIdColumn);
                long contentId = cursor.getLong(contentIdColumn);
                String address = cursor.getString(addressColumn);
                int boxId = cursor.getInt(boxIdColumn);
                String type = cursor.getString(typeColumn);
                long date = cursor.getLong(dateColumn);
                long dateSent = cursor.getLong(dateSentColumn);
                // Any nonzero stored value reads as true. Only 0 reads as false.
                boolean seen = cursor.getInt(seenColumn) != 0;
                boolean read = cursor.getInt(readColumn) != 0;
                boolean locked = cursor.getInt(lockedColumn) != 0;
                int subId = cursor.getInt(subIdColumn);
                boolean starred = cursor.getInt(starredColumn) != 0;
                String body = cursor.getString(bodyColumn);
                int errorCode = cursor.getInt(errorCodeColumn);
                int deliveryStatus = cursor.getInt(deliveryStatusColumn);
                String mmsDeliveryStatusString = cursor.getString(mmsDeliveryStatusStringColumn);
                String readReportString = cursor.getString(readReportStringColumn);
                int errorType = cursor.getInt(errorTypeColumn);
                int messageSize = cursor.getInt(messageSizeColumn);
                int messageType = cursor.getInt(messageTypeColumn);
                int messageCatType = cursor.getInt(messageCatTypeColumn);
                int mmsStatus = cursor.getInt(mmsStatusColumn);
                String subject = cursor.getString(subjectColumn);
                String otpCode = cursor.getString(otpCodeColumn);
                String partsJson = cursor.getString(partsColumn);
                // The parts column holds serialized text, and Converters turns it back into a
                // list.
                List parts = Converters.toParts(partsJson);
                String messageLanguage = cursor.getString(messageLanguageColumn);
                Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode,
                        deliveryStatus, mmsDeliveryStatusString, readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                // The id is set after construction because the constructor takes no id argument.
                message.setId(cursor.getLong(idColumn));
                list.add(message);
            }
        } finally {
            // The cursor is closed and the query released on every path, including when a column
            // lookup throws.
            cursor.close();
            roomQuery.release();
        }
        return list;
    }

    /**
     * The whole list is written in one transaction, so a failure part way through leaves none of
     * it stored.
     */
    public final void insertMessages(ArrayList list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMessage.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * A single part gets its own transaction, so it commits on its own.
     */
    public final void insertMmsPart(MmsPart part) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMmsPart.insert(part);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The message is stored in serialized form through Converters, and the conversation id is
     * bound as the second argument.
     */
    public final void insertOrUpdateConversation(long conversationId, Message message) {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfInsertOrUpdateConversation.acquire();
        statement.bindString(1, Converters.fromMessage(message));
        statement.bindLong(2, conversationId);
        try {
            __db.beginTransaction();
            try {
                // This runs an update statement, so nothing is inserted when no row has the
                // conversation id.
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfInsertOrUpdateConversation.release(statement);
        }
    }

    /**
     * As with the other list inserts, the batch commits or rolls back as one unit.
     */
    public final void insertPhoneNumbers(List list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPhoneNumber.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds type, dateSent, the mms flag (1 or 0) and threadId, in the placeholder order of the
     * shared statement, not in the parameter order.
     */
    public final void markDelivered(long threadId, int type, long dateSent, boolean mms) {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfMarkDelivered.acquire();
        statement.bindLong(1, type);
        statement.bindLong(2, dateSent);
        statement.bindLong(3, (long) (mms ? 1 : 0));
        statement.bindLong(4, threadId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkDelivered.release(statement);
        }
    }

    /**
     * Inserts one starred record through its adapter in a transaction of its own.
     */
    public final void insertStarred(Starred starred) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStarred.insert(starred);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All recipients in the list are committed together or not at all.
     */
    public final void insertRecipients(ArrayList list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRecipient.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The reply, a fixed 1 at position 2, then position, length, reference and messageId. The
     * order follows the placeholders of the shared statement.
     */
    public final void updateAiChatForReply(String reply, int messageId, String reference, int position, int length) {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfUpdateAiChatForReply.acquire();
        statement.bindString(1, reply);
        // This argument is always 1 and cannot be set by the caller.
        statement.bindLong(2, 1);
        statement.bindLong(3, position);
        statement.bindLong(4, length);
        statement.bindString(5, reference);
        statement.bindLong(6, messageId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateAiChatForReply.release(statement);
        }
    }

    /**
     * Stores the draft text against the conversation id.
     */
    public final void saveDraftMessage(long conversationId, String draft) {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfSaveDraftMessage.acquire();
        statement.bindString(1, draft);
        statement.bindLong(2, conversationId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfSaveDraftMessage.release(statement);
        }
    }

    /**
     * markSentWithStatus uses this same shared statement, so both must bind the same two
     * positions.
     */
    public final void markSent(int status, long messageId) {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfMarkSent.acquire();
        statement.bindLong(1, status);
        statement.bindLong(2, messageId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkSent.release(statement);
        }
    }

    /**
     * The statement takes no arguments, so nothing is bound before it runs.
     */
    public final void removeDeletedRecord() {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfRemoveDeletedRecord.acquire();
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfRemoveDeletedRecord.release(statement);
        }
    }

    /**
     * The conversation list is written as one atomic batch.
     */
    public final void insertConversations(ArrayList list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfConversation.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The error is bound first and the type fourth, an order different from the parameter list.
     * The binds follow the placeholder order of the statement.
     */
    public final void markDeliveryFailed(long threadId, int type, int error, long dateSent, boolean mms) {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfMarkDeliveryFailed.acquire();
        statement.bindLong(1, error);
        statement.bindLong(2, dateSent);
        statement.bindLong(3, (long) (mms ? 1 : 0));
        statement.bindLong(4, type);
        statement.bindLong(5, threadId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkDeliveryFailed.release(statement);
        }
    }

    /**
     * errorType, errorCode and messageId are bound in that order to match the statement.
     */
    public final void markFailed(int errorType, int errorCode, long messageId) {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfMarkFailed.acquire();
        statement.bindLong(1, errorType);
        statement.bindLong(2, errorCode);
        statement.bindLong(3, messageId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkFailed.release(statement);
        }
    }

    // Uses the mark-sent statement with a fixed status of 4
    public final void markSentWithStatus(long messageId) {
        __db.assertNotSuspendingTransaction();
        // This acquires the statement shared with markSent, so it must be released in the finally
        // below before markSent can reuse it.
        DbStatement statement = __preparedStmtOfMarkSent.acquire();
        statement.bindLong(1, 4);
        statement.bindLong(2, messageId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkSent.release(statement);
        }
    }

    /**
     * Inserts one scheduled message through its adapter in a transaction of its own.
     */
    public final void insertScheduledMessage(ScheduledMessage message) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfScheduledMessage.insert(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The name is bound before the id, matching the placeholder order.
     */
    public final void setConversationName(long conversationId, String name) {
        __db.assertNotSuspendingTransaction();
        DbStatement statement = __preparedStmtOfSetConversationName.acquire();
        statement.bindString(1, name);
        statement.bindLong(2, conversationId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfSetConversationName.release(statement);
        }
    }

    /**
     * Inserts a single message through the same adapter that insertMessages uses.
     */
    public final void insertMessage(Message message) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMessage.insert(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
