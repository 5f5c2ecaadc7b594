package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MessageAutoDelete;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.dbutil.DbUtil;
import sms.app.messages.app.message.box.message.me.cursorutil.CursorUtil;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.AppDatabase;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery;

/**
 * Reads recipients, messages, MMS parts and per-thread counts of old messages from the database.
 * Each method acquires a query, runs it, maps every row into a model object, and in all cases
 * closes the cursor and releases the query.
 */
public final class MessageDao implements Migrations {
    private final Converters __converters = new Converters();
    private final AppDatabase __db;

    @Override
    public final ArrayList getRecipients() {
        // No bind arguments, so acquire is given 0. Every recipient row is returned in whatever
        // order the table yields.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * " + " FROM recipient_table");
        // The database must be open before DbUtil runs the query.
        __db.ensureOpen();
        Cursor cursor = DbUtil.query(__db, query);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int addressIndex = CursorUtil.getColumnIndex(cursor, "address");
            int contactIndex = CursorUtil.getColumnIndex(cursor, "contact");
            int lastUpdateIndex = CursorUtil.getColumnIndex(cursor, "lastUpdate");
            // The list is sized to the row count so it does not grow while filling. An empty table
            // returns an empty list, never null.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String address = cursor.getString(addressIndex);
                // A NULL contact column stays null, and the converter is called only when there is
                // stored text.
                String contactJson = cursor.isNull(contactIndex) ? null : cursor.getString(contactIndex);
                // Converters turns the stored text back into a Contact. It is only reached with a
                // non-null string.
                Contact contact = contactJson == null ? null : Converters.stringToContact(contactJson);
                long lastUpdate = cursor.getLong(lastUpdateIndex);
                result.add(new Recipient(id, address, contact, lastUpdate));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getMessagesByThreadId(long threadId) {
        // Rows come oldest first because the sort on date is ascending.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM messages_table WHERE threadId =? ORDER BY date");
        query.bindLong(1, threadId);
        __db.ensureOpen();
        Cursor cursor = DbUtil.query(__db, query);
        try {
            int threadIdIndex = CursorUtil.getColumnIndex(cursor, "threadId");
            int contentIdIndex = CursorUtil.getColumnIndex(cursor, "contentId");
            int addressIndex = CursorUtil.getColumnIndex(cursor, "address");
            int boxIdIndex = CursorUtil.getColumnIndex(cursor, "boxId");
            int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
            int dateIndex = CursorUtil.getColumnIndex(cursor, "date");
            int dateSentIndex = CursorUtil.getColumnIndex(cursor, "dateSent");
            int seenIndex = CursorUtil.getColumnIndex(cursor, "seen");
            int readIndex = CursorUtil.getColumnIndex(cursor, "read");
            int lockedIndex = CursorUtil.getColumnIndex(cursor, "locked");
            int subIdIndex = CursorUtil.getColumnIndex(cursor, "subId");
            int starredIndex = CursorUtil.getColumnIndex(cursor, "starred");
            int bodyIndex = CursorUtil.getColumnIndex(cursor, "body");
            int errorCodeIndex = CursorUtil.getColumnIndex(cursor, "errorCode");
            int deliveryStatusIndex = CursorUtil.getColumnIndex(cursor, "deliveryStatus");
            int mmsDeliveryStatusIndex = CursorUtil.getColumnIndex(cursor, "mmsDeliveryStatusString");
            int readReportIndex = CursorUtil.getColumnIndex(cursor, "readReportString");
            int errorTypeIndex = CursorUtil.getColumnIndex(cursor, "errorType");
            int messageSizeIndex = CursorUtil.getColumnIndex(cursor, "messageSize");
            int messageTypeIndex = CursorUtil.getColumnIndex(cursor, "messageType");
            int messageCatTypeIndex = CursorUtil.getColumnIndex(cursor, "messageCatType");
            int mmsStatusIndex = CursorUtil.getColumnIndex(cursor, "mmsStatus");
            int subjectIndex = CursorUtil.getColumnIndex(cursor, "subject");
            int otpCodeIndex = CursorUtil.getColumnIndex(cursor, "otpCode");
            int partsIndex = CursorUtil.getColumnIndex(cursor, "parts");
            int messageLanguageIndex = CursorUtil.getColumnIndex(cursor, "messageLanguage");
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            // Column indexes are looked up by name once, before the loop, so the row reads do not
            // depend on column order in the table.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long messageThreadId = cursor.getLong(threadIdIndex);
                long contentId = cursor.getLong(contentIdIndex);
                String address = cursor.getString(addressIndex);
                int boxId = cursor.getInt(boxIdIndex);
                String type = cursor.getString(typeIndex);
                long date = cursor.getLong(dateIndex);
                long dateSent = cursor.getLong(dateSentIndex);
                // Booleans are stored as integers. Any non-zero value reads as true.
                boolean seen = cursor.getInt(seenIndex) != 0;
                boolean read = cursor.getInt(readIndex) != 0;
                boolean locked = cursor.getInt(lockedIndex) != 0;
                int subId = cursor.getInt(subIdIndex);
                boolean starred = cursor.getInt(starredIndex) != 0;
                String body = cursor.getString(bodyIndex);
                int errorCode = cursor.getInt(errorCodeIndex);
                int deliveryStatus = cursor.getInt(deliveryStatusIndex);
                String mmsDeliveryStatus = cursor.getString(mmsDeliveryStatusIndex);
                String readReport = cursor.getString(readReportIndex);
                int errorType = cursor.getInt(errorTypeIndex);
                int messageSize = cursor.getInt(messageSizeIndex);
                int messageType = cursor.getInt(messageTypeIndex);
                int messageCatType = cursor.getInt(messageCatTypeIndex);
                int mmsStatus = cursor.getInt(mmsStatusIndex);
                String subject = cursor.getString(subjectIndex);
                String otpCode = cursor.getString(otpCodeIndex);
                String partsJson = cursor.getString(partsIndex);
                // The parts column is passed to the converter as read, with no NULL check, unlike
                // the contact column in getRecipients.
                List parts = Converters.stringToPartList(partsJson);
                String messageLanguage = cursor.getString(messageLanguageIndex);
                Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus, readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                // The Message constructor takes no id, so the row id is set afterwards. Dropping
                // this line would leave each message without its database id.
                message.setId(cursor.getLong(idIndex));
                result.add(message);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getNonEmptyMessages() {
        // AND binds tighter than OR, so this returns SMS rows whose body is neither NULL nor empty
        // (NULLIF turns '' into NULL), plus every MMS row whatever its body holds. Rows come
        // newest first. Adding another condition without parentheses would attach it to only one
        // side of the OR.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM messages_table WHERE type = 'sms' AND NULLIF(body, '') IS NOT NULL OR (type = 'mms') ORDER BY date DESC");
        __db.ensureOpen();
        Cursor cursor = DbUtil.query(__db, query);
        try {
            int threadIdIndex = CursorUtil.getColumnIndex(cursor, "threadId");
            int contentIdIndex = CursorUtil.getColumnIndex(cursor, "contentId");
            int addressIndex = CursorUtil.getColumnIndex(cursor, "address");
            int boxIdIndex = CursorUtil.getColumnIndex(cursor, "boxId");
            int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
            int dateIndex = CursorUtil.getColumnIndex(cursor, "date");
            int dateSentIndex = CursorUtil.getColumnIndex(cursor, "dateSent");
            int seenIndex = CursorUtil.getColumnIndex(cursor, "seen");
            int readIndex = CursorUtil.getColumnIndex(cursor, "read");
            int lockedIndex = CursorUtil.getColumnIndex(cursor, "locked");
            int subIdIndex = CursorUtil.getColumnIndex(cursor, "subId");
            int starredIndex = CursorUtil.getColumnIndex(cursor, "starred");
            int bodyIndex = CursorUtil.getColumnIndex(cursor, "body");
            int errorCodeIndex = CursorUtil.getColumnIndex(cursor, "errorCode");
            int deliveryStatusIndex = CursorUtil.getColumnIndex(cursor, "deliveryStatus");
            int mmsDeliveryStatusIndex = CursorUtil.getColumnIndex(cursor, "mmsDeliveryStatusString");
            int readReportIndex = CursorUtil.getColumnIndex(cursor, "readReportString");
            int errorTypeIndex = CursorUtil.getColumnIndex(cursor, "errorType");
            int messageSizeIndex = CursorUtil.getColumnIndex(cursor, "messageSize");
            int messageTypeIndex = CursorUtil.getColumnIndex(cursor, "messageType");
            int messageCatTypeIndex = CursorUtil.getColumnIndex(cursor, "messageCatType");
            int mmsStatusIndex = CursorUtil.getColumnIndex(cursor, "mmsStatus");
            int subjectIndex = CursorUtil.getColumnIndex(cursor, "subject");
            int otpCodeIndex = CursorUtil.getColumnIndex(cursor, "otpCode");
            int partsIndex = CursorUtil.getColumnIndex(cursor, "parts");
            int messageLanguageIndex = CursorUtil.getColumnIndex(cursor, "messageLanguage");
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long messageThreadId = cursor.getLong(threadIdIndex);
                long contentId = cursor.getLong(contentIdIndex);
                String address = cursor.getString(addressIndex);
                int boxId = cursor.getInt(boxIdIndex);
                String type = cursor.getString(typeIndex);
                long date = cursor.getLong(dateIndex);
                long dateSent = cursor.getLong(dateSentIndex);
                boolean seen = cursor.getInt(seenIndex) != 0;
                boolean read = cursor.getInt(readIndex) != 0;
                boolean locked = cursor.getInt(lockedIndex) != 0;
                int subId = cursor.getInt(subIdIndex);
                boolean starred = cursor.getInt(starredIndex) != 0;
                String body = cursor.getString(bodyIndex);
                int errorCode = cursor.getInt(errorCodeIndex);
                int deliveryStatus = cursor.getInt(deliveryStatusIndex);
                String mmsDeliveryStatus = cursor.getString(mmsDeliveryStatusIndex);
                String readReport = cursor.getString(readReportIndex);
                int errorType = cursor.getInt(errorTypeIndex);
                int messageSize = cursor.getInt(messageSizeIndex);
                int messageType = cursor.getInt(messageTypeIndex);
                int messageCatType = cursor.getInt(messageCatTypeIndex);
                int mmsStatus = cursor.getInt(mmsStatusIndex);
                String subject = cursor.getString(subjectIndex);
                String otpCode = cursor.getString(otpCodeIndex);
                String partsJson = cursor.getString(partsIndex);
                List parts = Converters.stringToPartList(partsJson);
                String messageLanguage = cursor.getString(messageLanguageIndex);
                Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus, readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                message.setId(cursor.getLong(idIndex));
                result.add(message);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getMessagesByThreadIdSorted(long threadId) {
        // Uses the same SQL and ordering as getMessagesByThreadId: ascending date within one
        // thread.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM messages_table WHERE threadId =? ORDER BY date");
        query.bindLong(1, threadId);
        __db.ensureOpen();
        Cursor cursor = DbUtil.query(__db, query);
        try {
            int threadIdIndex = CursorUtil.getColumnIndex(cursor, "threadId");
            int contentIdIndex = CursorUtil.getColumnIndex(cursor, "contentId");
            int addressIndex = CursorUtil.getColumnIndex(cursor, "address");
            int boxIdIndex = CursorUtil.getColumnIndex(cursor, "boxId");
            int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
            int dateIndex = CursorUtil.getColumnIndex(cursor, "date");
            int dateSentIndex = CursorUtil.getColumnIndex(cursor, "dateSent");
            int seenIndex = CursorUtil.getColumnIndex(cursor, "seen");
            int readIndex = CursorUtil.getColumnIndex(cursor, "read");
            int lockedIndex = CursorUtil.getColumnIndex(cursor, "locked");
            int subIdIndex = CursorUtil.getColumnIndex(cursor, "subId");
            int starredIndex = CursorUtil.getColumnIndex(cursor, "starred");
            int bodyIndex = CursorUtil.getColumnIndex(cursor, "body");
            int errorCodeIndex = CursorUtil.getColumnIndex(cursor, "errorCode");
            int deliveryStatusIndex = CursorUtil.getColumnIndex(cursor, "deliveryStatus");
            int mmsDeliveryStatusIndex = CursorUtil.getColumnIndex(cursor, "mmsDeliveryStatusString");
            int readReportIndex = CursorUtil.getColumnIndex(cursor, "readReportString");
            int errorTypeIndex = CursorUtil.getColumnIndex(cursor, "errorType");
            int messageSizeIndex = CursorUtil.getColumnIndex(cursor, "messageSize");
            int messageTypeIndex = CursorUtil.getColumnIndex(cursor, "messageType");
            int messageCatTypeIndex = CursorUtil.getColumnIndex(cursor, "messageCatType");
            int mmsStatusIndex = CursorUtil.getColumnIndex(cursor, "mmsStatus");
            int subjectIndex = CursorUtil.getColumnIndex(cursor, "subject");
            int otpCodeIndex = CursorUtil.getColumnIndex(cursor, "otpCode");
            int partsIndex = CursorUtil.getColumnIndex(cursor, "parts");
            int messageLanguageIndex = CursorUtil.getColumnIndex(cursor, "messageLanguage");
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long messageThreadId = cursor.getLong(threadIdIndex);
                long contentId = cursor.getLong(contentIdIndex);
                String address = cursor.getString(addressIndex);
                int boxId = cursor.getInt(boxIdIndex);
                String type = cursor.getString(typeIndex);
                long date = cursor.getLong(dateIndex);
                long dateSent = cursor.getLong(dateSentIndex);
                boolean seen = cursor.getInt(seenIndex) != 0;
                boolean read = cursor.getInt(readIndex) != 0;
                boolean locked = cursor.getInt(lockedIndex) != 0;
                int subId = cursor.getInt(subIdIndex);
                boolean starred = cursor.getInt(starredIndex) != 0;
                String body = cursor.getString(bodyIndex);
                int errorCode = cursor.getInt(errorCodeIndex);
                int deliveryStatus = cursor.getInt(deliveryStatusIndex);
                String mmsDeliveryStatus = cursor.getString(mmsDeliveryStatusIndex);
                String readReport = cursor.getString(readReportIndex);
                int errorType = cursor.getInt(errorTypeIndex);
                int messageSize = cursor.getInt(messageSizeIndex);
                int messageType = cursor.getInt(messageTypeIndex);
                int messageCatType = cursor.getInt(messageCatTypeIndex);
                int mmsStatus = cursor.getInt(mmsStatusIndex);
                String subject = cursor.getString(subjectIndex);
                String otpCode = cursor.getString(otpCodeIndex);
                String partsJson = cursor.getString(partsIndex);
                List parts = Converters.stringToPartList(partsJson);
                String messageLanguage = cursor.getString(messageLanguageIndex);
                Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus, readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                message.setId(cursor.getLong(idIndex));
                result.add(message);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getMessagesPage(int offset, long threadId) {
        // Returns at most one page of a thread's messages in ascending date order. The page size
        // is fixed at 300 by the second bind. offset counts rows to skip: offset 600 yields the
        // 601st through 900th rows of the thread.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(3, "SELECT * FROM messages_table WHERE threadId = ? ORDER BY date LIMIT ? OFFSET ?");
        query.bindLong(1, threadId);
        // This is the LIMIT bind, the page size. A caller that steps offset by a different amount
        // would skip rows or fetch them twice.
        query.bindLong(2, 300);
        // The bind numbers follow the placeholder order in the SQL (threadId, LIMIT, OFFSET), not
        // the order of the method parameters.
        query.bindLong(3, offset);
        __db.ensureOpen();
        Cursor cursor = DbUtil.query(__db, query);
        try {
            int threadIdIndex = CursorUtil.getColumnIndex(cursor, "threadId");
            int contentIdIndex = CursorUtil.getColumnIndex(cursor, "contentId");
            int addressIndex = CursorUtil.getColumnIndex(cursor, "address");
            int boxIdIndex = CursorUtil.getColumnIndex(cursor, "boxId");
            int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
            int dateIndex = CursorUtil.getColumnIndex(cursor, "date");
            int dateSentIndex = CursorUtil.getColumnIndex(cursor, "dateSent");
            int seenIndex = CursorUtil.getColumnIndex(cursor, "seen");
            int readIndex = CursorUtil.getColumnIndex(cursor, "read");
            int lockedIndex = CursorUtil.getColumnIndex(cursor, "locked");
            int subIdIndex = CursorUtil.getColumnIndex(cursor, "subId");
            int starredIndex = CursorUtil.getColumnIndex(cursor, "starred");
            int bodyIndex = CursorUtil.getColumnIndex(cursor, "body");
            int errorCodeIndex = CursorUtil.getColumnIndex(cursor, "errorCode");
            int deliveryStatusIndex = CursorUtil.getColumnIndex(cursor, "deliveryStatus");
            int mmsDeliveryStatusIndex = CursorUtil.getColumnIndex(cursor, "mmsDeliveryStatusString");
            int readReportIndex = CursorUtil.getColumnIndex(cursor, "readReportString");
            int errorTypeIndex = CursorUtil.getColumnIndex(cursor, "errorType");
            int messageSizeIndex = CursorUtil.getColumnIndex(cursor, "messageSize");
            int messageTypeIndex = CursorUtil.getColumnIndex(cursor, "messageType");
            int messageCatTypeIndex = CursorUtil.getColumnIndex(cursor, "messageCatType");
            int mmsStatusIndex = CursorUtil.getColumnIndex(cursor, "mmsStatus");
            int subjectIndex = CursorUtil.getColumnIndex(cursor, "subject");
            int otpCodeIndex = CursorUtil.getColumnIndex(cursor, "otpCode");
            int partsIndex = CursorUtil.getColumnIndex(cursor, "parts");
            int messageLanguageIndex = CursorUtil.getColumnIndex(cursor, "messageLanguage");
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long messageThreadId = cursor.getLong(threadIdIndex);
                long contentId = cursor.getLong(contentIdIndex);
                String address = cursor.getString(addressIndex);
                int boxId = cursor.getInt(boxIdIndex);
                String type = cursor.getString(typeIndex);
                long date = cursor.getLong(dateIndex);
                long dateSent = cursor.getLong(dateSentIndex);
                boolean seen = cursor.getInt(seenIndex) != 0;
                boolean read = cursor.getInt(readIndex) != 0;
                boolean locked = cursor.getInt(lockedIndex) != 0;
                int subId = cursor.getInt(subIdIndex);
                boolean starred = cursor.getInt(starredIndex) != 0;
                String body = cursor.getString(bodyIndex);
                int errorCode = cursor.getInt(errorCodeIndex);
                int deliveryStatus = cursor.getInt(deliveryStatusIndex);
                String mmsDeliveryStatus = cursor.getString(mmsDeliveryStatusIndex);
                String readReport = cursor.getString(readReportIndex);
                int errorType = cursor.getInt(errorTypeIndex);
                int messageSize = cursor.getInt(messageSizeIndex);
                int messageType = cursor.getInt(messageTypeIndex);
                int messageCatType = cursor.getInt(messageCatTypeIndex);
                int mmsStatus = cursor.getInt(mmsStatusIndex);
                String subject = cursor.getString(subjectIndex);
                String otpCode = cursor.getString(otpCodeIndex);
                String partsJson = cursor.getString(partsIndex);
                List parts = Converters.stringToPartList(partsJson);
                String messageLanguage = cursor.getString(messageLanguageIndex);
                Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus, readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                message.setId(cursor.getLong(idIndex));
                result.add(message);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getMessageCountsBefore(long now, long maxAge) {
        // The cutoff is now minus maxAge. For example, now = 10,000 and maxAge = 3,000 count only
        // rows with date < 7,000, and a row dated exactly 7,000 is left out. Both values must use
        // the same unit as the date column. Threads with no row older than the cutoff produce no
        // entry at all, not an entry with a count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(2, "SELECT threadId AS threadId, COUNT(*) AS count FROM messages_table WHERE date < (? - ?) GROUP BY threadId");
        query.bindLong(1, now);
        query.bindLong(2, maxAge);
        __db.ensureOpen();
        Cursor cursor = DbUtil.query(__db, query);
        try {
            // One MessageAutoDelete entry per thread that has at least one message older than the
            // cutoff.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, not by name. Index 0 is threadId and index 1 is
                // count, following the order of the SELECT list, so reordering that list would
                // swap these reads.
                long threadId = cursor.getLong(0);
                int count = cursor.getInt(1);
                result.add(new MessageAutoDelete(threadId, count));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final MmsPart getMmsPart(long partId) {
        MmsPart result = null;
        // The first argument to acquire is the number of bind placeholders in the SQL, here one.
        // It must match the count of ? marks.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM mms_part WHERE id = ? LIMIT 1");
        query.bindLong(1, partId);
        __db.ensureOpen();
        Cursor cursor = DbUtil.query(__db, query);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int messageIdIndex = CursorUtil.getColumnIndex(cursor, "messageId");
            int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
            int seqIndex = CursorUtil.getColumnIndex(cursor, "seq");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int textIndex = CursorUtil.getColumnIndex(cursor, "text");
            int dataIndex = CursorUtil.getColumnIndex(cursor, "data");
            // The query has LIMIT 1, so only the first row is read. When no part has this id, the
            // loop body never runs and the method returns null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long messageId = cursor.getLong(messageIdIndex);
                String type = cursor.getString(typeIndex);
                int seq = cursor.getInt(seqIndex);
                // name, text and data may be NULL in the table, so they are checked before
                // reading. type and seq are read without a check.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                result = new MmsPart(id, messageId, type, seq, name, text, data);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
