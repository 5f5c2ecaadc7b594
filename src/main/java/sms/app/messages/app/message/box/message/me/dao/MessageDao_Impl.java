package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;

import com.facebook.login.OooOOOO;

import java.util.ArrayList;
import java.util.List;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.AppDatabase;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.ConversationSummary;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery;
import sms.app.messages.app.message.box.message.me.cursorutil.CursorUtil;
import sms.app.messages.app.message.box.message.me.dbutil.DbUtil;
import sms.app.messages.app.message.box.message.me.stringutil.StringUtil;

public final class MessageDao_Impl implements MessageDao {
    private final Converters __converters = new Converters();
    private final AppDatabase __db;

    /**
     * Maps each unread row of the thread to a Message; the cursor and query are released in
     * finally even if a column lookup throws.
     */
    public final ArrayList getUnreadMessagesByThread(long threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM messages_table WHERE threadId =? AND read = 0 ORDER BY date DESC LIMIT 2");
        query.bindLong(1, threadId);
        // Room forbids running this blocking query inside a suspending transaction; this check
        // throws there instead of deadlocking.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, query);
        ArrayList list;
        try {
            // Each lookup throws if the column is missing, so a schema change that drops or
            // renames a column fails here before any row is read.
            int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
            int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int boxIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "boxId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int dateSentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateSent");
            int seenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seen");
            int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int subIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subId");
            int starredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int errorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
            int deliveryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryStatus");
            int mmsDeliveryStatusStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mmsDeliveryStatusString");
            int readReportStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readReportString");
            int errorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorType");
            int messageSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageSize");
            int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
            int messageCatTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageCatType");
            int mmsStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mmsStatus");
            int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int otpCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otpCode");
            int partsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parts");
            int messageLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageLanguage");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is sized to the row count up front; an empty result returns an empty list,
            // never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long messageThreadId = cursor.getLong(threadIdIndex);
                long contentId = cursor.getLong(contentIdIndex);
                String address = cursor.getString(addressIndex);
                int boxId = cursor.getInt(boxIdIndex);
                String type = cursor.getString(typeIndex);
                long date = cursor.getLong(dateIndex);
                long dateSent = cursor.getLong(dateSentIndex);
                // Boolean columns are stored as integers; any non-zero value reads as true.
                boolean seen = cursor.getInt(seenIndex) != 0;
                boolean read = cursor.getInt(readIndex) != 0;
                boolean locked = cursor.getInt(lockedIndex) != 0;
                int subId = cursor.getInt(subIdIndex);
                boolean starred = cursor.getInt(starredIndex) != 0;
                String body = cursor.getString(bodyIndex);
                int errorCode = cursor.getInt(errorCodeIndex);
                int deliveryStatus = cursor.getInt(deliveryStatusIndex);
                String mmsDeliveryStatusString = cursor.getString(mmsDeliveryStatusStringIndex);
                String readReportString = cursor.getString(readReportStringIndex);
                int errorType = cursor.getInt(errorTypeIndex);
                int messageSize = cursor.getInt(messageSizeIndex);
                int messageType = cursor.getInt(messageTypeIndex);
                int messageCatType = cursor.getInt(messageCatTypeIndex);
                int mmsStatus = cursor.getInt(mmsStatusIndex);
                String subject = cursor.getString(subjectIndex);
                String otpCode = cursor.getString(otpCodeIndex);
                String partsJson = cursor.getString(partsIndex);
                // Parts are stored as a serialized string and rebuilt through Converters.
                List parts = Converters.toPartList(partsJson);
                String messageLanguage = cursor.getString(messageLanguageIndex);
                Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent, seen,
                        read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatusString,
                        readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                        otpCode, parts, messageLanguage);
                // The id is not a constructor argument, so it is set after construction from its
                // own column.
                message.setId(cursor.getLong(idIndex));
                list.add(message);
            }
        } finally {
            // Closing the cursor before releasing the query keeps the pooled query alive until
            // reading is done; both run on every path.
            cursor.close();
            query.release();
        }
        return list;
    }

    public final ArrayList getCustomizedConversations() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0,
                "SELECT * FROM conversation_table WHERE archived = 1 OR blocked = 1 OR pinned = 1 OR name IS NOT NULL OR blockReason IS NOT NULL");
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, query);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int archivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archived");
            int blockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blocked");
            int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
            int recipientsIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientsIds");
            int recipientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipients");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int snippetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snippet");
            int unReadMessageCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadMessageCount");
            int regExCheckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regExCheck");
            int lastMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
            int unreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            int draftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft");
            int messageCatTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageCatType");
            int messageCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            int otpCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otpCode");
            int blockReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blockReason");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int shortCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortCode");
            int isAiChatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAiChat");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                String recipientsIdsJson = cursor.getString(recipientsIdsIndex);
                conversation.setRecipientsIds(Converters.toLongList(recipientsIdsJson));
                String recipientsJson = cursor.getString(recipientsIndex);
                conversation.setRecipients(Converters.toRecipientList(recipientsJson));
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                String blockReason = null;
                String lastMessageJson;
                // lastMessage may be NULL; the null is passed through to Converters.toMessage as
                // is.
                if (cursor.isNull(lastMessageIndex)) {
                    lastMessageJson = null;
                } else {
                    lastMessageJson = cursor.getString(lastMessageIndex);
                }
                conversation.setLastMessage(Converters.toMessage(lastMessageJson));
                conversation.setUnread(cursor.getInt(unreadIndex) != 0);
                conversation.setDraft(cursor.getString(draftIndex));
                conversation.setMessageCatType(cursor.getInt(messageCatTypeIndex));
                conversation.setMessageCount(cursor.getInt(messageCountIndex));
                conversation.setOtpCode(cursor.getString(otpCodeIndex));
                // blockReason stays null when the column is NULL instead of reading through
                // getString.
                if (!cursor.isNull(blockReasonIndex)) {
                    blockReason = cursor.getString(blockReasonIndex);
                }
                conversation.setBlockReason(blockReason);
                conversation.setName(cursor.getString(nameIndex));
                conversation.setShortCode(cursor.getInt(shortCodeIndex) != 0);
                conversation.setAiChat(cursor.getInt(isAiChatIndex) != 0);
                list.add(conversation);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public final ArrayList getUnreadMessageIds(long threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT contentId FROM messages_table WHERE threadId =? AND read = 0 ORDER BY date");
        query.bindLong(1, threadId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, query);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is contentId, the only selected column, not the row id.
                list.add(Long.valueOf(cursor.getLong(0)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public final ArrayList getRecentConversationsWithLimit() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM conversation_table WHERE blocked = 0 AND archived = 0 AND id != 0 AND shortCode = 0 ORDER BY date DESC LIMIT ?");
        // The limit is fixed at 20, so callers always get at most the 20 newest matching
        // conversations by date.
        query.bindLong(1, 20);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, query);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int archivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archived");
            int blockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blocked");
            int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
            int recipientsIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientsIds");
            int recipientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipients");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int snippetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snippet");
            int unReadMessageCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadMessageCount");
            int regExCheckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regExCheck");
            int lastMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
            int unreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            int draftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft");
            int messageCatTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageCatType");
            int messageCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            int otpCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otpCode");
            int blockReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blockReason");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int shortCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortCode");
            int isAiChatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAiChat");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                String recipientsIdsJson = cursor.getString(recipientsIdsIndex);
                conversation.setRecipientsIds(Converters.toLongList(recipientsIdsJson));
                String recipientsJson = cursor.getString(recipientsIndex);
                conversation.setRecipients(Converters.toRecipientList(recipientsJson));
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                String blockReason = null;
                String lastMessageJson;
                if (cursor.isNull(lastMessageIndex)) {
                    lastMessageJson = null;
                } else {
                    lastMessageJson = cursor.getString(lastMessageIndex);
                }
                conversation.setLastMessage(Converters.toMessage(lastMessageJson));
                conversation.setUnread(cursor.getInt(unreadIndex) != 0);
                conversation.setDraft(cursor.getString(draftIndex));
                conversation.setMessageCatType(cursor.getInt(messageCatTypeIndex));
                conversation.setMessageCount(cursor.getInt(messageCountIndex));
                conversation.setOtpCode(cursor.getString(otpCodeIndex));
                if (!cursor.isNull(blockReasonIndex)) {
                    blockReason = cursor.getString(blockReasonIndex);
                }
                conversation.setBlockReason(blockReason);
                conversation.setName(cursor.getString(nameIndex));
                conversation.setShortCode(cursor.getInt(shortCodeIndex) != 0);
                conversation.setAiChat(cursor.getInt(isAiChatIndex) != 0);
                list.add(conversation);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns every scheduled message with no ordering, so callers must not rely on row order.
     */
    public final ArrayList getAllScheduledMessages() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0,
                "SELECT * FROM schedule_message_table");
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, query);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int subIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subId");
            int recipientsListIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientsListIds");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int recipientsNameListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientsNameList");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int sendAsGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendAsGroup");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int attachmentsListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentsList");
            int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ScheduledMessage message = new ScheduledMessage();
                message.setId(cursor.getLong(idIndex));
                message.setDate(cursor.getLong(dateIndex));
                message.setSubId(cursor.getInt(subIdIndex));
                String recipientsListIdsJson = cursor.getString(recipientsListIdsIndex);
                message.setRecipientsListIds(Converters.toLongList(recipientsListIdsJson));
                String addressJson = cursor.getString(addressIndex);
                // The address column holds a serialized list, not a single address, and is decoded
                // into a string list.
                message.setAddress(Converters.toStringList(addressJson));
                String recipientsNameListJson = cursor.getString(recipientsNameListIndex);
                message.setRecipientsNameList(Converters.toStringList(recipientsNameListJson));
                message.setName(cursor.getString(nameIndex));
                message.setSendAsGroup(cursor.getInt(sendAsGroupIndex) != 0);
                message.setBody(cursor.getString(bodyIndex));
                String attachmentsListJson = cursor.getString(attachmentsListIndex);
                message.setAttachmentsList(Converters.toStringList(attachmentsListJson));
                message.setThreadId(cursor.getLong(threadIdIndex));
                list.add(message);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public final ArrayList getRecipientsByIds(List list) {
        // Builds "id IN (?,?,...)" with one placeholder per id, so the acquired query's argument
        // count must equal list.size(); an empty list yields "IN ()", which matches no rows.
        StringBuilder builder = OooOOOO.OooO("SELECT * FROM recipient_table WHERE id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(size, builder);
        // The NULLIF clause drops recipients whose address is NULL or the empty string, so the
        // result can hold fewer entries than ids passed in, and never one per id in any promised
        // order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(size,
                builder.append(") AND NULLIF(address, '') IS NOT NULL").toString());
        // Bind each id to its placeholder, starting at 1
        int argIndex = 1;
        // Ids bind positionally from 1 in list order; a null element would fail on unboxing, and
        // duplicates simply bind the same id twice without adding rows.
        for (Long recipientId : (List<Long>) list) {
            query.bindLong(argIndex, recipientId);
            argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, query);
        ArrayList recipients;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int contactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact");
            int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
            recipients = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String address = cursor.getString(addressIndex);
                String contactJson;
                if (cursor.isNull(contactIndex)) {
                    contactJson = null;
                } else {
                    contactJson = cursor.getString(contactIndex);
                }
                Contact contact;
                // A NULL contact column yields a Recipient with a null contact; the converter is
                // only called on a non-null value.
                if (contactJson == null) {
                    contact = null;
                } else {
                    contact = Converters.toContact(contactJson);
                }
                long lastUpdate = cursor.getLong(lastUpdateIndex);
                recipients.add(new Recipient(id, address, contact, lastUpdate));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return recipients;
    }

    /**
     * Only the first matching row is used; if several rows share the address the one returned
     * depends on database order, and no match returns null.
     */
    public final Recipient getRecipientByAddress(String address) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM recipient_table WHERE address = ?");
        query.bindString(1, address);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, query);
        Recipient recipient;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int contactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact");
            int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
            // moveToFirst is false for an empty result, leaving recipient null.
            boolean moveToFirst = cursor.moveToFirst();
            Contact contact = null;
            recipient = null;
            if (moveToFirst) {
                long id = cursor.getLong(idIndex);
                String recipientAddress = cursor.getString(addressIndex);
                String contactJson;
                if (cursor.isNull(contactIndex)) {
                    contactJson = null;
                } else {
                    contactJson = cursor.getString(contactIndex);
                }
                if (contactJson != null) {
                    contact = Converters.toContact(contactJson);
                }
                long lastUpdate = cursor.getLong(lastUpdateIndex);
                recipient = new Recipient(id, recipientAddress, contact, lastUpdate);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return recipient;
    }

    /**
     * Returns null when no scheduled message has this id.
     */
    public final ScheduledMessage getScheduledMessageById(long scheduledId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM schedule_message_table WHERE id=?");
        query.bindLong(1, scheduledId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, query);
        ScheduledMessage message;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int subIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subId");
            int recipientsListIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientsListIds");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int recipientsNameListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientsNameList");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int sendAsGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendAsGroup");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int attachmentsListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentsList");
            int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
            // At most one row is read, so an id match yields a single message built field by field
            // with its lists decoded through Converters.
            if (cursor.moveToFirst()) {
                message = new ScheduledMessage();
                message.setId(cursor.getLong(idIndex));
                message.setDate(cursor.getLong(dateIndex));
                message.setSubId(cursor.getInt(subIdIndex));
                String recipientsListIdsJson = cursor.getString(recipientsListIdsIndex);
                message.setRecipientsListIds(Converters.toLongList(recipientsListIdsJson));
                String addressJson = cursor.getString(addressIndex);
                message.setAddress(Converters.toStringList(addressJson));
                String recipientsNameListJson = cursor.getString(recipientsNameListIndex);
                message.setRecipientsNameList(Converters.toStringList(recipientsNameListJson));
                message.setName(cursor.getString(nameIndex));
                message.setSendAsGroup(cursor.getInt(sendAsGroupIndex) != 0);
                message.setBody(cursor.getString(bodyIndex));
                String attachmentsListJson = cursor.getString(attachmentsListIndex);
                message.setAttachmentsList(Converters.toStringList(attachmentsListJson));
                message.setThreadId(cursor.getLong(threadIdIndex));
            } else {
                message = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return message;
    }

    // Observable query that re-runs whenever schedule_message_table changes
    public final ConversationSummary observeScheduledMessages() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0,
                "SELECT * FROM schedule_message_table");
        // The returned object comes from the invalidation tracker's createLiveData, watching only
        // schedule_message_table; the query is handed to DaoQueryCallable rather than released
        // here, so it must stay valid for every re-run.
        return __db.getInvalidationTracker().createLiveData(new String[]{"schedule_message_table"},
                new DaoQueryCallable(this, query, 1));
    }
}
