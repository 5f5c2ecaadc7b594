package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;

import java.util.ArrayList;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.AppDatabase;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.ConversationSummary;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery;
import sms.app.messages.app.message.box.message.me.cursor.CursorUtil;
import sms.app.messages.app.message.box.message.me.database.DbUtil;

/**
 * Each read method acquires its query object, binds arguments, runs it and then releases it in a
 * finally block together with the cursor. The observing method hands its query to a callable and
 * does not release it itself.
 */
public final class MessageDao implements MessageDaoContract {
    private final AppDatabase __db;
    private final Converters __converters = new Converters();

    public final ArrayList getAllContentIds() {
        // The first acquire argument equals the number of ? placeholders in the SQL: 0 here, and 1
        // in the methods that bind a thread, conversation or content id.
        RoomSQLiteQuery query = sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery.acquire(0, "SELECT contentId FROM messages_table");
        // This check runs before the query so that a blocking read is refused while a suspending
        // transaction is active, rather than being issued inside it.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DbUtil.query(this.__db, query);
        try {
            // The list is presized from the row count. Each contentId is boxed as a Long, and
            // duplicates in the table appear as duplicates in the list.
            ArrayList arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                arrayList.add(Long.valueOf(_cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    public final ArrayList getDefaultPhoneNumbers() {
        boolean _tmpIsSelected;
        boolean _tmpIsDefault;
        // Only rows with isDefault = 1 are returned. A row storing some other non-zero value in
        // isDefault would not be selected, even though the mapping below would read it as true.
        RoomSQLiteQuery query = sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery.acquire(0, "SELECT * FROM phone_number_table WHERE isDefault = 1");
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DbUtil.query(this.__db, query);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfAccountType = CursorUtil.getColumnIndex(_cursor, "accountType");
            int _cursorIndexOfContactAddress = CursorUtil.getColumnIndex(_cursor, "contactAddress");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(_cursor, "isSelected");
            int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "isDefault");
            ArrayList arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpAccountType;
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                // accountType may be NULL in the table and is passed on as null. The other text
                // columns are read directly.
                if (_cursor.isNull(_cursorIndexOfAccountType)) {
                    _tmpAccountType = null;
                } else {
                    _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
                }
                String _tmpContactAddress = _cursor.getString(_cursorIndexOfContactAddress);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                // z starts as false and becomes true only for a non-zero isDefault. Because the
                // query filters on isDefault = 1, it is true for every row returned here.
                boolean z = false;
                if (_cursor.getInt(_cursorIndexOfIsSelected) != 0) {
                    _tmpIsSelected = true;
                } else {
                    _tmpIsSelected = false;
                }
                if (_cursor.getInt(_cursorIndexOfIsDefault) != 0) {
                    z = true;
                }
                _tmpIsDefault = z;
                arrayList.add(new PhoneNumber(_tmpId, _tmpAccountType, _tmpContactAddress, _tmpType, _tmpIsSelected, _tmpIsDefault));
            }
            return arrayList;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    public final String getDraft(long conversationId) {
        // NULLIF(draft, '') turns an empty draft into NULL, so both a NULL and an empty draft fail
        // the filter. The method then returns null in either case, never an empty string. An
        // unknown conversation id also gives null.
        RoomSQLiteQuery query = sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery.acquire(1, "SELECT draft FROM conversation_table WHERE id = ? AND NULLIF(draft, '') IS NOT NULL");
        query.bindLong(1, conversationId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DbUtil.query(this.__db, query);
        try {
            // Only the first row is read. Because the filter is on id, at most one row is
            // expected.
            return _cursor.moveToFirst() ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    public final ConversationSummary observeMediaPartsOfThread(long threadId) {
        // The join matches parts to messages on messageId = contentId, not on the message's own id
        // column. A part whose messageId matches no contentId in the thread is dropped. LIKE
        // 'image/%' is a prefix match, so both "image/jpeg" and "image/png" pass, while
        // "application/image" does not.
        final RoomSQLiteQuery query = sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery.acquire(1, "SELECT m.*, msg.date FROM mms_part m INNER JOIN messages_table msg ON m.messageId = msg.contentId WHERE msg.threadId = ? AND (m.type LIKE 'image/%' OR m.type LIKE 'video/%') ORDER BY m.id DESC");
        query.bindLong(1, threadId);
        // Both table names are passed so that a change to either mms_part or messages_table
        // re-runs the join. If a table is left out of this array, writes to that table stop
        // refreshing observers.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"mms_part", "messages_table"}, new MessageDaoCallable(this, query, 2));
    }

    public final Message getLatestMessageInThread(long threadId) {
        // The rows are ordered by date, newest first, and cut to one. Rows with the same date have
        // no defined order in SQLite, so which of them is returned is not fixed.
        RoomSQLiteQuery query = sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery.acquire(1, "SELECT * FROM messages_table WHERE threadId = ? ORDER BY date DESC LIMIT 1");
        query.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Message message = null;
        Cursor _cursor = DbUtil.query(this.__db, query);
        try {
            // Column positions are looked up by name once, before any row is read, so the order of
            // columns in the table does not matter.
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndex(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndex(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndex(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndex(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndex(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndex(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndex(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndex(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndex(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndex(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndex(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndex(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndex(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndex(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndex(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndex(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndex(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndex(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // An empty thread leaves the cursor with no row, and the method returns null.
            if (_cursor.moveToFirst()) {
                long _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                // Any non-zero stored integer maps to true. For example, 1 or 2 gives true and
                // only 0 gives false.
                boolean _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                // The order of the constructor arguments must match Message's parameter list
                // exactly. Several adjacent ints and Strings would compile even if swapped. The
                // parts column is stored as a single string and is converted to a list by
                // Converters.stringToList.
                Message message2 = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _cursor.getInt(_cursorIndexOfErrorType), _cursor.getInt(_cursorIndexOfMessageSize), _cursor.getInt(_cursorIndexOfMessageType), _cursor.getInt(_cursorIndexOfMessageCatType), _cursor.getInt(_cursorIndexOfMmsStatus), _cursor.getString(_cursorIndexOfSubject), _cursor.getString(_cursorIndexOfOtpCode), Converters.stringToList(_cursor.getString(_cursorIndexOfParts)), _cursor.getString(_cursorIndexOfMessageLanguage));
                // id is not a constructor argument, so it is set after construction. Without this
                // call the returned message would keep whatever default id Message assigns.
                message2.setId(_cursor.getLong(_cursorIndexOfId));
                message = message2;
            }
            return message;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    public final ArrayList getMediaPartsOfThread(long threadId) {
        // This is the same SQL as the observing variant, run once and returned as a list. Keep the
        // two query strings in step if either changes. Rows come highest part id first.
        RoomSQLiteQuery query = sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery.acquire(1, "SELECT m.*, msg.date FROM mms_part m INNER JOIN messages_table msg ON m.messageId = msg.contentId WHERE msg.threadId = ? AND (m.type LIKE 'image/%' OR m.type LIKE 'video/%') ORDER BY m.id DESC");
        query.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DbUtil.query(this.__db, query);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfSeq = CursorUtil.getColumnIndex(_cursor, "seq");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
            int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
            ArrayList arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpName;
                String _tmpText;
                String _tmpData;
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                int _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
                // name, text and data may each be NULL per part. For example, a part that carries
                // only a file has data set and text null.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                // Each MmsPart is built from the part's own columns. The msg.date column added by
                // the join is not read by this mapping.
                arrayList.add(new MmsPart(_tmpId, _tmpMessageId, _tmpType, _tmpSeq, _tmpName, _tmpText, _tmpData));
            }
            return arrayList;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    public final Message getMessageByContentId(long contentId) {
        // Only the first matching row is mapped. If several rows share a contentId, the rest are
        // ignored and the result depends on the order SQLite returns them in.
        RoomSQLiteQuery query = sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery.acquire(1, "SELECT *  FROM messages_table WHERE contentId = ?");
        query.bindLong(1, contentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DbUtil.query(this.__db, query);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndex(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndex(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndex(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndex(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndex(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndex(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndex(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndex(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndex(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndex(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndex(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndex(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndex(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndex(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndex(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndex(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndex(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndex(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            Message _result = null;
            // No row for the contentId gives null rather than an exception.
            if (_cursor.moveToFirst()) {
                long _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                Message message = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _cursor.getInt(_cursorIndexOfErrorType), _cursor.getInt(_cursorIndexOfMessageSize), _cursor.getInt(_cursorIndexOfMessageType), _cursor.getInt(_cursorIndexOfMessageCatType), _cursor.getInt(_cursorIndexOfMmsStatus), _cursor.getString(_cursorIndexOfSubject), _cursor.getString(_cursorIndexOfOtpCode), Converters.stringToList(_cursor.getString(_cursorIndexOfParts)), _cursor.getString(_cursorIndexOfMessageLanguage));
                message.setId(_cursor.getLong(_cursorIndexOfId));
                _result = message;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    public final Message getMessageByContentIdSimple(long contentId) {
        // This query selects the same rows by contentId as getMessageByContentId and maps them the
        // same way.
        RoomSQLiteQuery query = sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery.acquire(1, "SELECT * FROM messages_table WHERE contentId = ?");
        query.bindLong(1, contentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DbUtil.query(this.__db, query);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndex(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndex(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndex(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndex(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndex(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndex(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndex(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndex(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndex(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndex(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndex(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndex(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndex(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndex(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndex(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndex(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndex(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndex(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            Message _result = null;
            if (_cursor.moveToFirst()) {
                long _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                Message message = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _cursor.getInt(_cursorIndexOfErrorType), _cursor.getInt(_cursorIndexOfMessageSize), _cursor.getInt(_cursorIndexOfMessageType), _cursor.getInt(_cursorIndexOfMessageCatType), _cursor.getInt(_cursorIndexOfMmsStatus), _cursor.getString(_cursorIndexOfSubject), _cursor.getString(_cursorIndexOfOtpCode), Converters.stringToList(_cursor.getString(_cursorIndexOfParts)), _cursor.getString(_cursorIndexOfMessageLanguage));
                message.setId(_cursor.getLong(_cursorIndexOfId));
                _result = message;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    public final Message getMmsMessageByContentId(long contentId) {
        // type='mms' is an exact, case-sensitive text comparison. A row with this contentId but
        // any other type value yields null.
        RoomSQLiteQuery query = sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery.acquire(1, "SELECT * FROM messages_table WHERE contentId = ? AND type='mms'");
        query.bindLong(1, contentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DbUtil.query(this.__db, query);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndex(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndex(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndex(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndex(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndex(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndex(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndex(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndex(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndex(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndex(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndex(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndex(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndex(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndex(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndex(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndex(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndex(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndex(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            Message _result = null;
            // If nothing matches both contentId and type, the method returns null.
            if (_cursor.moveToFirst()) {
                long _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                Message message = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _cursor.getInt(_cursorIndexOfErrorType), _cursor.getInt(_cursorIndexOfMessageSize), _cursor.getInt(_cursorIndexOfMessageType), _cursor.getInt(_cursorIndexOfMessageCatType), _cursor.getInt(_cursorIndexOfMmsStatus), _cursor.getString(_cursorIndexOfSubject), _cursor.getString(_cursorIndexOfOtpCode), Converters.stringToList(_cursor.getString(_cursorIndexOfParts)), _cursor.getString(_cursorIndexOfMessageLanguage));
                message.setId(_cursor.getLong(_cursorIndexOfId));
                _result = message;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

}
