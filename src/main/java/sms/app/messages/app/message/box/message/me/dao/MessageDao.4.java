package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.AppDatabase;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.ConversationSummary;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.InsertionAdapter;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.SqlQuery;
import sms.app.messages.app.message.box.message.me.cursor.CursorHelper;
import sms.app.messages.app.message.box.message.me.database.DbUtil;

/**
 * Data access for messages, conversations, contacts and starred items. Every blocking query
 * follows one pattern: acquire a SqlQuery, run it, then close the cursor and release the statement
 * in a finally block. That block runs even when row mapping throws.
 */
public final class MessageDao implements MessageDaoContract {
    private final AppDatabase __db;
    private final InsertionAdapter __insertionAdapterOfAiChatBot;
    private final Converters __converters = new Converters();

    public final ArrayList searchMessages(String query) {
        // The search text is bound twice because the SQL has two placeholders, one for the message
        // body and one for the MMS part text. Wrapping it in '%' makes this a substring match, and
        // COLLATE NOCASE makes it case-insensitive. The text is not escaped, so any '%' or '_' in
        // the query acts as a LIKE wildcard. For example, searching "a_c" also matches "abc".
        final SqlQuery statement = SqlQuery.acquire(2, "SELECT * FROM messages_table WHERE (body LIKE '%' || ? || '%' COLLATE NOCASE) OR EXISTS (SELECT 1 FROM mms_part WHERE mms_part.messageId = messages_table.threadId AND mms_part.text LIKE '%' || ? || '%' COLLATE NOCASE)");
        statement.bindString(1, query);
        statement.bindString(2, query);
        // This check runs before the blocking query, as in every synchronous method of this class.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, statement);
        try {
            // Column indexes are looked up once by name before the loop. Because of this, a change
            // in the column order of SELECT * does not break the mapping. Only a renamed column
            // would.
            int columnIndex = CursorHelper.getColumnIndex(cursor, "threadId");
            int columnIndex2 = CursorHelper.getColumnIndex(cursor, "contentId");
            int columnIndex3 = CursorHelper.getColumnIndex(cursor, "address");
            int columnIndex4 = CursorHelper.getColumnIndex(cursor, "boxId");
            int columnIndex5 = CursorHelper.getColumnIndex(cursor, "type");
            int columnIndex6 = CursorHelper.getColumnIndex(cursor, "date");
            int columnIndex7 = CursorHelper.getColumnIndex(cursor, "dateSent");
            int columnIndex8 = CursorHelper.getColumnIndex(cursor, "seen");
            int columnIndex9 = CursorHelper.getColumnIndex(cursor, "read");
            int columnIndex10 = CursorHelper.getColumnIndex(cursor, "locked");
            int columnIndex11 = CursorHelper.getColumnIndex(cursor, "subId");
            int columnIndex12 = CursorHelper.getColumnIndex(cursor, "starred");
            int columnIndex13 = CursorHelper.getColumnIndex(cursor, "body");
            int columnIndex14 = CursorHelper.getColumnIndex(cursor, "errorCode");
            int columnIndex15 = CursorHelper.getColumnIndex(cursor, "deliveryStatus");
            int columnIndex16 = CursorHelper.getColumnIndex(cursor, "mmsDeliveryStatusString");
            int columnIndex17 = CursorHelper.getColumnIndex(cursor, "readReportString");
            int columnIndex18 = CursorHelper.getColumnIndex(cursor, "errorType");
            int columnIndex19 = CursorHelper.getColumnIndex(cursor, "messageSize");
            int columnIndex20 = CursorHelper.getColumnIndex(cursor, "messageType");
            int columnIndex21 = CursorHelper.getColumnIndex(cursor, "messageCatType");
            int columnIndex22 = CursorHelper.getColumnIndex(cursor, "mmsStatus");
            int columnIndex23 = CursorHelper.getColumnIndex(cursor, "subject");
            int columnIndex24 = CursorHelper.getColumnIndex(cursor, "otpCode");
            int columnIndex25 = CursorHelper.getColumnIndex(cursor, "parts");
            int columnIndex26 = CursorHelper.getColumnIndex(cursor, "messageLanguage");
            int columnIndex27 = CursorHelper.getColumnIndex(cursor, "id");
            // The list is pre-sized to the row count, so it does not grow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long threadId = cursor.getLong(columnIndex);
                long contentId = cursor.getLong(columnIndex2);
                String address = cursor.getString(columnIndex3);
                int boxId = cursor.getInt(columnIndex4);
                String type = cursor.getString(columnIndex5);
                long date = cursor.getLong(columnIndex6);
                long dateSent = cursor.getLong(columnIndex7);
                // Booleans are stored as integers, and any non-zero value reads as true.
                boolean seen = cursor.getInt(columnIndex8) != 0;
                boolean read = cursor.getInt(columnIndex9) != 0;
                boolean locked = cursor.getInt(columnIndex10) != 0;
                int subId = cursor.getInt(columnIndex11);
                boolean starred = cursor.getInt(columnIndex12) != 0;
                String body = cursor.getString(columnIndex13);
                int errorCode = cursor.getInt(columnIndex14);
                int deliveryStatus = cursor.getInt(columnIndex15);
                String mmsDeliveryStatus = cursor.getString(columnIndex16);
                String readReport = cursor.getString(columnIndex17);
                int errorType = cursor.getInt(columnIndex18);
                int messageSize = cursor.getInt(columnIndex19);
                int messageType = cursor.getInt(columnIndex20);
                int messageCatType = cursor.getInt(columnIndex21);
                int mmsStatus = cursor.getInt(columnIndex22);
                String subject = cursor.getString(columnIndex23);
                String otpCode = cursor.getString(columnIndex24);
                String partsText = cursor.getString(columnIndex25);
                // The parts column is stored as a single string and is turned back into a list by
                // Converters.
                List parts = Converters.stringToParts(partsText);
                String messageLanguage = cursor.getString(columnIndex26);
                Message message = new Message(threadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus, readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                // The row id is not a constructor argument, so it is set after the Message is
                // built.
                message.setId(cursor.getLong(columnIndex27));
                arrayList.add(message);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * The result is observable and is tied to starred_table, so changes to that table make it
     * re-run. The statement goes to QueryCallable, which runs it later, so it is not released in
     * this method. Rows come newest first by starredTime.
     */
    public final ConversationSummary getStarredLive() {
        SqlQuery statement = SqlQuery.acquire(0, "SELECT * FROM starred_table ORDER BY starredTime DESC");
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"starred_table"}, new QueryCallable(this, statement, 3));
    }

    public final ArrayList getStarredMessages() {
        // Only rows whose starred column is exactly 1 are returned.
        SqlQuery statement = SqlQuery.acquire(0, "SELECT * FROM messages_table WHERE starred = 1");
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, statement);
        try {
            int columnIndex = CursorHelper.getColumnIndex(cursor, "threadId");
            int columnIndex2 = CursorHelper.getColumnIndex(cursor, "contentId");
            int columnIndex3 = CursorHelper.getColumnIndex(cursor, "address");
            int columnIndex4 = CursorHelper.getColumnIndex(cursor, "boxId");
            int columnIndex5 = CursorHelper.getColumnIndex(cursor, "type");
            int columnIndex6 = CursorHelper.getColumnIndex(cursor, "date");
            int columnIndex7 = CursorHelper.getColumnIndex(cursor, "dateSent");
            int columnIndex8 = CursorHelper.getColumnIndex(cursor, "seen");
            int columnIndex9 = CursorHelper.getColumnIndex(cursor, "read");
            int columnIndex10 = CursorHelper.getColumnIndex(cursor, "locked");
            int columnIndex11 = CursorHelper.getColumnIndex(cursor, "subId");
            int columnIndex12 = CursorHelper.getColumnIndex(cursor, "starred");
            int columnIndex13 = CursorHelper.getColumnIndex(cursor, "body");
            int columnIndex14 = CursorHelper.getColumnIndex(cursor, "errorCode");
            int columnIndex15 = CursorHelper.getColumnIndex(cursor, "deliveryStatus");
            int columnIndex16 = CursorHelper.getColumnIndex(cursor, "mmsDeliveryStatusString");
            int columnIndex17 = CursorHelper.getColumnIndex(cursor, "readReportString");
            int columnIndex18 = CursorHelper.getColumnIndex(cursor, "errorType");
            int columnIndex19 = CursorHelper.getColumnIndex(cursor, "messageSize");
            int columnIndex20 = CursorHelper.getColumnIndex(cursor, "messageType");
            int columnIndex21 = CursorHelper.getColumnIndex(cursor, "messageCatType");
            int columnIndex22 = CursorHelper.getColumnIndex(cursor, "mmsStatus");
            int columnIndex23 = CursorHelper.getColumnIndex(cursor, "subject");
            int columnIndex24 = CursorHelper.getColumnIndex(cursor, "otpCode");
            int columnIndex25 = CursorHelper.getColumnIndex(cursor, "parts");
            int columnIndex26 = CursorHelper.getColumnIndex(cursor, "messageLanguage");
            int columnIndex27 = CursorHelper.getColumnIndex(cursor, "id");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long threadId = cursor.getLong(columnIndex);
                long contentId = cursor.getLong(columnIndex2);
                String address = cursor.getString(columnIndex3);
                int boxId = cursor.getInt(columnIndex4);
                String type = cursor.getString(columnIndex5);
                long date = cursor.getLong(columnIndex6);
                long dateSent = cursor.getLong(columnIndex7);
                boolean seen = cursor.getInt(columnIndex8) != 0;
                boolean read = cursor.getInt(columnIndex9) != 0;
                boolean locked = cursor.getInt(columnIndex10) != 0;
                int subId = cursor.getInt(columnIndex11);
                boolean starred = cursor.getInt(columnIndex12) != 0;
                String body = cursor.getString(columnIndex13);
                int errorCode = cursor.getInt(columnIndex14);
                int deliveryStatus = cursor.getInt(columnIndex15);
                String mmsDeliveryStatus = cursor.getString(columnIndex16);
                String readReport = cursor.getString(columnIndex17);
                int errorType = cursor.getInt(columnIndex18);
                int messageSize = cursor.getInt(columnIndex19);
                int messageType = cursor.getInt(columnIndex20);
                int messageCatType = cursor.getInt(columnIndex21);
                int mmsStatus = cursor.getInt(columnIndex22);
                String subject = cursor.getString(columnIndex23);
                String otpCode = cursor.getString(columnIndex24);
                String partsText = cursor.getString(columnIndex25);
                List parts = Converters.stringToParts(partsText);
                String messageLanguage = cursor.getString(columnIndex26);
                Message message = new Message(threadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus, readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                message.setId(cursor.getLong(columnIndex27));
                arrayList.add(message);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final long getConversationIdByAddress(String address) {
        // The join can yield one row per matching message. Only the first row is read, and with no
        // ORDER BY, which row comes first is not fixed. It returns 0 when nothing matches, so a
        // real id of 0 cannot be told apart from no match.
        SqlQuery statement = SqlQuery.acquire(1, "SELECT c.id FROM conversation_table AS c INNER JOIN messages_table AS m ON c.id = m.threadId WHERE m.address = ?");
        statement.bindString(1, address);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, statement);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final long getThreadIdByAddress(String address) {
        // LIMIT 1 stops after the first match. As above, 0 means either no message for this
        // address or a thread id of 0.
        SqlQuery statement = SqlQuery.acquire(1, "SELECT threadId FROM messages_table WHERE address = ? LIMIT 1");
        statement.bindString(1, address);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, statement);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final ArrayList getAllConversations() {
        // No filter or order is applied, so blocked and archived conversations are included, in
        // table order.
        SqlQuery statement = SqlQuery.acquire(0, "SELECT * FROM conversation_table ");
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, statement);
        try {
            int columnIndex = CursorHelper.getColumnIndex(cursor, "id");
            int columnIndex2 = CursorHelper.getColumnIndex(cursor, "archived");
            int columnIndex3 = CursorHelper.getColumnIndex(cursor, "blocked");
            int columnIndex4 = CursorHelper.getColumnIndex(cursor, "pinned");
            int columnIndex5 = CursorHelper.getColumnIndex(cursor, "recipientsIds");
            int columnIndex6 = CursorHelper.getColumnIndex(cursor, "recipients");
            int columnIndex7 = CursorHelper.getColumnIndex(cursor, "date");
            int columnIndex8 = CursorHelper.getColumnIndex(cursor, "snippet");
            int columnIndex9 = CursorHelper.getColumnIndex(cursor, "unReadMessageCount");
            int columnIndex10 = CursorHelper.getColumnIndex(cursor, "regExCheck");
            int columnIndex11 = CursorHelper.getColumnIndex(cursor, "lastMessage");
            int columnIndex12 = CursorHelper.getColumnIndex(cursor, "unread");
            int columnIndex13 = CursorHelper.getColumnIndex(cursor, "draft");
            int columnIndex14 = CursorHelper.getColumnIndex(cursor, "messageCatType");
            int columnIndex15 = CursorHelper.getColumnIndex(cursor, "messageCount");
            int columnIndex16 = CursorHelper.getColumnIndex(cursor, "otpCode");
            int columnIndex17 = CursorHelper.getColumnIndex(cursor, "blockReason");
            int columnIndex18 = CursorHelper.getColumnIndex(cursor, "name");
            int columnIndex19 = CursorHelper.getColumnIndex(cursor, "shortCode");
            int columnIndex20 = CursorHelper.getColumnIndex(cursor, "isAiChat");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(columnIndex));
                conversation.setArchived(cursor.getInt(columnIndex2) != 0);
                conversation.setBlocked(cursor.getInt(columnIndex3) != 0);
                conversation.setPinned(cursor.getInt(columnIndex4) != 0);
                String recipientsIdsText = cursor.getString(columnIndex5);
                // Recipient ids and recipients are stored as strings and are parsed back by
                // Converters.
                conversation.setRecipientsIds(Converters.parseRecipientIds(recipientsIdsText));
                String recipientsText = cursor.getString(columnIndex6);
                conversation.setRecipients(Converters.parseRecipients(recipientsText));
                conversation.setDate(cursor.getLong(columnIndex7));
                conversation.setSnippet(cursor.getString(columnIndex8));
                conversation.setUnReadMessageCount(cursor.getInt(columnIndex9));
                conversation.setRegExCheck(cursor.getInt(columnIndex10) != 0);
                // lastMessage is checked with isNull before reading, so a null column reaches
                // parseMessage as null.
                String lastMessageText = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                conversation.setLastMessage(Converters.parseMessage(lastMessageText));
                conversation.setUnread(cursor.getInt(columnIndex12) != 0);
                conversation.setDraft(cursor.getString(columnIndex13));
                conversation.setMessageCatType(cursor.getInt(columnIndex14));
                conversation.setMessageCount(cursor.getInt(columnIndex15));
                conversation.setOtpCode(cursor.getString(columnIndex16));
                // blockReason is kept null when the column is null, rather than read directly.
                conversation.setBlockReason(cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17));
                conversation.setName(cursor.getString(columnIndex18));
                conversation.setShortCode(cursor.getInt(columnIndex19) != 0);
                conversation.setAiChat(cursor.getInt(columnIndex20) != 0);
                arrayList.add(conversation);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final ArrayList getUnreadConversationIds() {
        SqlQuery statement = SqlQuery.acquire(0, "SELECT id FROM conversation_table WHERE unread = 1");
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, statement);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each id is boxed into a Long, because the list holds objects.
                arrayList.add(Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final Contact getContactByLookupKey(String lookupKey) {
        Contact contact;
        // Only the first matching row is mapped. If several rows share a lookupKey, the rest are
        // ignored.
        SqlQuery statement = SqlQuery.acquire(1, "SELECT * FROM contact_table WHERE lookupKey = ?");
        statement.bindString(1, lookupKey);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, statement);
        try {
            int columnIndex = CursorHelper.getColumnIndex(cursor, "lookupKey");
            int columnIndex2 = CursorHelper.getColumnIndex(cursor, "numbers");
            int columnIndex3 = CursorHelper.getColumnIndex(cursor, "name");
            int columnIndex4 = CursorHelper.getColumnIndex(cursor, "photoUri");
            int columnIndex5 = CursorHelper.getColumnIndex(cursor, "starred");
            int columnIndex6 = CursorHelper.getColumnIndex(cursor, "lastUpdate");
            // When no row matches, this returns null, so callers must handle a missing contact.
            if (cursor.moveToFirst()) {
                String key = cursor.getString(columnIndex);
                String numbersText = cursor.getString(columnIndex2);
                // photoUri stays null when the column is null. numbers is parsed from its stored
                // string form.
                contact = new Contact(key, Converters.parseNumbers(numbersText), cursor.getString(columnIndex3), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4), cursor.getInt(columnIndex5) != 0, cursor.getLong(columnIndex6));
            } else {
                contact = null;
            }
            return contact;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final ConversationSummary getUnreadConversationCountLive() {
        // The count leaves out blocked and archived conversations. The live result refreshes
        // whenever conversation_table changes, and the statement is handed to QueryCallable rather
        // than released here.
        SqlQuery statement = SqlQuery.acquire(0, "SELECT COUNT(*) FROM conversation_table WHERE blocked = 0 AND archived = 0 AND unread = 1");
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"conversation_table"}, new QueryCallable(this, statement, 5));
    }

    public final ArrayList getUnreadMessagesByThreadId(long threadId) {
        // A message is returned only when both read and seen are 0. Results are sorted oldest
        // first by date.
        SqlQuery statement = SqlQuery.acquire(1, "SELECT * FROM messages_table WHERE threadId = ? AND read = 0 AND seen = 0 ORDER BY date ASC");
        statement.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, statement);
        try {
            int columnIndex = CursorHelper.getColumnIndex(cursor, "threadId");
            int columnIndex2 = CursorHelper.getColumnIndex(cursor, "contentId");
            int columnIndex3 = CursorHelper.getColumnIndex(cursor, "address");
            int columnIndex4 = CursorHelper.getColumnIndex(cursor, "boxId");
            int columnIndex5 = CursorHelper.getColumnIndex(cursor, "type");
            int columnIndex6 = CursorHelper.getColumnIndex(cursor, "date");
            int columnIndex7 = CursorHelper.getColumnIndex(cursor, "dateSent");
            int columnIndex8 = CursorHelper.getColumnIndex(cursor, "seen");
            int columnIndex9 = CursorHelper.getColumnIndex(cursor, "read");
            int columnIndex10 = CursorHelper.getColumnIndex(cursor, "locked");
            int columnIndex11 = CursorHelper.getColumnIndex(cursor, "subId");
            int columnIndex12 = CursorHelper.getColumnIndex(cursor, "starred");
            int columnIndex13 = CursorHelper.getColumnIndex(cursor, "body");
            int columnIndex14 = CursorHelper.getColumnIndex(cursor, "errorCode");
            int columnIndex15 = CursorHelper.getColumnIndex(cursor, "deliveryStatus");
            int columnIndex16 = CursorHelper.getColumnIndex(cursor, "mmsDeliveryStatusString");
            int columnIndex17 = CursorHelper.getColumnIndex(cursor, "readReportString");
            int columnIndex18 = CursorHelper.getColumnIndex(cursor, "errorType");
            int columnIndex19 = CursorHelper.getColumnIndex(cursor, "messageSize");
            int columnIndex20 = CursorHelper.getColumnIndex(cursor, "messageType");
            int columnIndex21 = CursorHelper.getColumnIndex(cursor, "messageCatType");
            int columnIndex22 = CursorHelper.getColumnIndex(cursor, "mmsStatus");
            int columnIndex23 = CursorHelper.getColumnIndex(cursor, "subject");
            int columnIndex24 = CursorHelper.getColumnIndex(cursor, "otpCode");
            int columnIndex25 = CursorHelper.getColumnIndex(cursor, "parts");
            int columnIndex26 = CursorHelper.getColumnIndex(cursor, "messageLanguage");
            int columnIndex27 = CursorHelper.getColumnIndex(cursor, "id");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long messageThreadId = cursor.getLong(columnIndex);
                long contentId = cursor.getLong(columnIndex2);
                String address = cursor.getString(columnIndex3);
                int boxId = cursor.getInt(columnIndex4);
                String type = cursor.getString(columnIndex5);
                long date = cursor.getLong(columnIndex6);
                long dateSent = cursor.getLong(columnIndex7);
                boolean seen = cursor.getInt(columnIndex8) != 0;
                boolean read = cursor.getInt(columnIndex9) != 0;
                boolean locked = cursor.getInt(columnIndex10) != 0;
                int subId = cursor.getInt(columnIndex11);
                boolean starred = cursor.getInt(columnIndex12) != 0;
                String body = cursor.getString(columnIndex13);
                int errorCode = cursor.getInt(columnIndex14);
                int deliveryStatus = cursor.getInt(columnIndex15);
                String mmsDeliveryStatus = cursor.getString(columnIndex16);
                String readReport = cursor.getString(columnIndex17);
                int errorType = cursor.getInt(columnIndex18);
                int messageSize = cursor.getInt(columnIndex19);
                int messageType = cursor.getInt(columnIndex20);
                int messageCatType = cursor.getInt(columnIndex21);
                int mmsStatus = cursor.getInt(columnIndex22);
                String subject = cursor.getString(columnIndex23);
                String otpCode = cursor.getString(columnIndex24);
                String partsText = cursor.getString(columnIndex25);
                List parts = Converters.stringToParts(partsText);
                String messageLanguage = cursor.getString(columnIndex26);
                Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus, readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                message.setId(cursor.getLong(columnIndex27));
                arrayList.add(message);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * The insert runs inside a transaction. If insert throws, setTransactionSuccessful is skipped,
     * and endTransaction in the finally block then rolls the write back.
     */
    public final void insertAiChatBot(AiChatBot bot) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAiChatBot.insert(bot);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
