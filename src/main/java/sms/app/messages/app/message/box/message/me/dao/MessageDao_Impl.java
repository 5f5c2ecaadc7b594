/*
 * Implements the DAO over one RoomDatabase, reading and writing the messages, MMS part,
 * conversation, recipient, phone number, starred and scheduled-message data. Each blocking read
 * follows the same path: acquire a pooled RoomSQLiteQuery, bind its arguments, open a cursor, look
 * up column indexes once, map every row into a model object, then close the cursor and release the
 * query in a finally block. Columns that hold JSON, such as parts, recipients, lastMessage and
 * contact, go through static Converters methods on the way out and, for writes, on the way in.
 * Writes use either an insertion adapter or a shared prepared statement, all created in the
 * constructor and held in final fields. Every method except observeScheduledMessages first asserts
 * that it is not running inside a suspending transaction.
 */
package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;

/**
 * Extends MessageDao and hands the same database to its constructor. All fields are final and set
 * once in the constructor, so the adapters and statements live as long as this DAO and are reused
 * across calls rather than rebuilt per call.
 */
public final class MessageDao_Impl extends MessageDao {
    private final Converters __converters = new Converters();
    /**
     * Database that every query, transaction, adapter and shared statement in this class runs
     * against. All adapters and statements below are bound to this same instance, so their work
     * joins its transactions.
     */
    private final RoomDatabase __db;
    /**
     * Insertion adapters, one per entity kind, used only by the insert methods. Each is an
     * EntityInsertionAdapter, which Room builds on a shared statement so its compiled insert can
     * be reused from call to call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMessage;
    private final EntityInsertionAdapter __insertionAdapterOfMmsPart;
    private final EntityInsertionAdapter __insertionAdapterOfConversation;
    private final EntityInsertionAdapter __insertionAdapterOfRecipient;
    private final EntityInsertionAdapter __insertionAdapterOfPhoneNumber;
    private final EntityInsertionAdapter __insertionAdapterOfStarred;
    private final EntityInsertionAdapter __insertionAdapterOfScheduledMessage;
    /**
     * Shared statements with fixed SQL, run through executeUpdateDelete. A caller must acquire
     * one, bind every placeholder starting at 1 in the statement's own order, execute it, then
     * release it. The bind positions in each write method are tied to the SQL behind its
     * statement.
     */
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
     * Builds every adapter and shared statement up front. Each receives this database plus its own
     * integer argument, so no write method builds SQL at call time. When a write method is
     * changed, its bind positions must stay in step with the statement it acquires here.
     */
    public MessageDao_Impl(RoomDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertionAdapterOfMessage = new EntityInsertAdapter(this, __db, 0);
        this.__insertionAdapterOfMmsPart = new EntityInsertAdapter(this, __db, 1);
        this.__insertionAdapterOfConversation = new EntityInsertAdapter(this, __db, 2);
        this.__insertionAdapterOfRecipient = new EntityInsertAdapter(this, __db, 3);
        this.__insertionAdapterOfPhoneNumber = new EntityInsertAdapter(this, __db, 4);
        this.__insertionAdapterOfStarred = new EntityInsertAdapter(this, __db, 6);
        this.__insertionAdapterOfScheduledMessage = new EntityInsertAdapter(this, __db, 7);
        this.__preparedStmtOfUpdateAiChatResponse = new DatabaseUpdateStatement(__db, 0);
        this.__preparedStmtOfUpdateAiChatForReply = new DatabaseUpdateStatement(__db, 2);
        this.__preparedStmtOfInsertOrUpdateConversation = new DatabaseUpdateStatement(__db, 6);
        this.__preparedStmtOfSaveDraftMessage = new DatabaseUpdateStatement(__db, 11);
        this.__preparedStmtOfMarkFailed = new DatabaseUpdateStatement(__db, 12);
        this.__preparedStmtOfMarkSent = new DatabaseUpdateStatement(__db, 13);
        this.__preparedStmtOfMarkDelivered = new DatabaseUpdateStatement(__db, 14);
        this.__preparedStmtOfMarkDeliveryFailed = new DatabaseUpdateStatement(__db, 15);
        this.__preparedStmtOfSetConversationName = new DatabaseUpdateStatement(__db, 16);
        this.__preparedStmtOfUpdatePhoneNumberIsDefault = new DatabaseUpdateStatement(__db, 17);
        this.__preparedStmtOfUpdateRegExCheckInConv = new DatabaseUpdateStatement(__db, 19);
        this.__preparedStmtOfRemoveDeletedRecord = new DatabaseUpdateStatement(__db, 26);
    }


    /**
     * Returns at most two unread messages of one thread, newest first, because of ORDER BY date
     * DESC LIMIT 2. A thread with no unread rows, or an unknown thread id, gives an empty list,
     * never null.
     */
    public final ArrayList getUnreadMessagesByThread(long threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId =? AND read = 0 ORDER BY date DESC LIMIT 2", 1);
        query.bindLong(1, threadId);
        // Room's guard: the blocking query below must not run inside a suspending transaction, so
        // this throws there instead of going ahead.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        ArrayList list;
        try {
            // Column indexes are found once, before the loop, and reused for every row.
            // getColumnIndexOrThrow fails at once if the table lacks any column that the Message
            // constructor needs.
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
            // The list is sized from the cursor's row count, which the LIMIT caps at two for this
            // query.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long messageThreadId = cursor.getLong(threadIdIndex);
                long contentId = cursor.getLong(contentIdIndex);
                String address = cursor.getString(addressIndex);
                int boxId = cursor.getInt(boxIdIndex);
                String type = cursor.getString(typeIndex);
                long date = cursor.getLong(dateIndex);
                long dateSent = cursor.getLong(dateSentIndex);
                // Flags are stored as integers. Any non-zero value reads as true and only 0 reads
                // as false, so a stored 2 still counts as seen.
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
                // The parts column holds serialised MMS parts. Converters.toMmsParts turns that
                // text back into the list passed to the Message constructor.
                List parts = Converters.toMmsParts(partsJson);
                String messageLanguage = cursor.getString(messageLanguageIndex);
                Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent, seen,
                        read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatusString,
                        readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                        otpCode, parts, messageLanguage);
                // The row id is not a constructor argument, so it is set after construction.
                // Without this line the returned Message would not carry the id of the row it came
                // from.
                message.setId(cursor.getLong(idIndex));
                list.add(message);
            }
        } finally {
            // Runs even when mapping throws. It closes the cursor and hands the pooled query back
            // to Room, and the query must not be touched after release.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Loads every conversation with at least one of these set: archived, blocked or pinned equal
     * to 1, a non-null name, or a non-null blockReason. For example, a thread that is not
     * archived, not blocked, not pinned, unnamed and has no block reason is left out, while one
     * that is only pinned is included.
     */
    public final ArrayList getCustomizedConversations() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE archived = 1 OR blocked = 1 OR pinned = 1 OR name IS NOT NULL OR blockReason IS NOT NULL", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
                // Conversation is built empty and filled through setters, unlike Message, so each
                // column maps to one setter call. Adding a column means adding both an index
                // lookup above and a setter call here.
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                // Recipient ids and recipient objects are stored as JSON text. They are decoded by
                // separate converters, toRecipientIdList and toRecipientList.
                String recipientsIdsJson = cursor.getString(recipientsIdsIndex);
                conversation.setRecipientsIds(Converters.toRecipientIdList(recipientsIdsJson));
                String recipientsJson = cursor.getString(recipientsIndex);
                conversation.setRecipients(Converters.toRecipientList(recipientsJson));
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                String blockReason = null;
                String lastMessageJson;
                // A SQL NULL lastMessage is passed to jsonToMessage as null, and the text is read
                // only when the column holds a value.
                if (cursor.isNull(lastMessageIndex)) {
                    lastMessageJson = null;
                } else {
                    lastMessageJson = cursor.getString(lastMessageIndex);
                }
                conversation.setLastMessage(Converters.jsonToMessage(lastMessageJson));
                conversation.setUnread(cursor.getInt(unreadIndex) != 0);
                conversation.setDraft(cursor.getString(draftIndex));
                conversation.setMessageCatType(cursor.getInt(messageCatTypeIndex));
                conversation.setMessageCount(cursor.getInt(messageCountIndex));
                conversation.setOtpCode(cursor.getString(otpCodeIndex));
                // blockReason starts as null and is filled only when the column is not NULL, so
                // the setter gets null for conversations that have no reason stored.
                if (!cursor.isNull(blockReasonIndex)) {
                    blockReason = cursor.getString(blockReasonIndex);
                }
                conversation.setBlockReason(blockReason);
                conversation.setName(cursor.getString(nameIndex));
                // shortCode and isAiChat are integer flags read the same way as the others:
                // non-zero means true.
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
     * Returns the contentId, not the row id, of every unread message in the thread, oldest first
     * because there is no DESC. Each value is boxed as a Long, and no match gives an empty list.
     */
    public final ArrayList getUnreadMessageIds(long threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT contentId FROM messages_table WHERE threadId =? AND read = 0 ORDER BY date", 1);
        query.bindLong(1, threadId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The query selects a single column, so index 0 is always contentId and no name
                // lookup is needed.
                list.add(Long.valueOf(cursor.getLong(0)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the most recent conversations that are not blocked, not archived, not short codes
     * and have an id other than 0, newest first. The caller cannot choose the limit, because the
     * method binds a fixed value itself.
     */
    public final ArrayList getRecentConversationsWithLimit() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE blocked = 0 AND archived = 0 AND id != 0 AND shortCode = 0 ORDER BY date DESC LIMIT ?", 1);
        // The only placeholder is the LIMIT, bound to 20. For example, 25 matching conversations
        // yield just the 20 with the latest date.
        query.bindLong(1, 20);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
                conversation.setRecipientsIds(Converters.toRecipientIdList(recipientsIdsJson));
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
                // As in getCustomizedConversations, a NULL lastMessage reaches jsonToMessage as
                // null, so both conversation readers decode the same way.
                conversation.setLastMessage(Converters.jsonToMessage(lastMessageJson));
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
     * Reads every scheduled message with no filter and no ORDER BY, so the list follows whatever
     * row order SQLite returns.
     */
    public final ArrayList getAllScheduledMessages() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM schedule_message_table", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
                // Three list columns are stored as JSON. Recipient ids go through
                // toRecipientIdList, while addresses, recipient names and attachments go through
                // the generic toList.
                String recipientsListIdsJson = cursor.getString(recipientsListIdsIndex);
                message.setRecipientsListIds(Converters.toRecipientIdList(recipientsListIdsJson));
                String addressJson = cursor.getString(addressIndex);
                message.setAddress(Converters.toList(addressJson));
                String recipientsNameListJson = cursor.getString(recipientsNameListIndex);
                message.setRecipientsNameList(Converters.toList(recipientsNameListJson));
                message.setName(cursor.getString(nameIndex));
                message.setSendAsGroup(cursor.getInt(sendAsGroupIndex) != 0);
                message.setBody(cursor.getString(bodyIndex));
                String attachmentsListJson = cursor.getString(attachmentsListIndex);
                message.setAttachmentsList(Converters.toList(attachmentsListJson));
                // threadId is read last and set through its own setter, and the builder keeps no
                // order rule of its own.
                message.setThreadId(cursor.getLong(threadIdIndex));
                list.add(message);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Looks up recipients whose id is in the given list and whose address is neither NULL nor
     * empty. NULLIF turns an empty address into NULL, so the single IS NOT NULL test drops both
     * cases.
     */
    public final ArrayList getRecipientsByIds(List list) {
        // The IN clause gets one placeholder per id, so ids are bound rather than written into the
        // SQL. For example, three ids build IN (?,?,?) followed by the address filter.
        StringBuilder builder = new StringBuilder("SELECT * FROM recipient_table WHERE id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        // The placeholder count is passed as size so that the pooled query reserves exactly that
        // many bind slots. It must match the number of bindLong calls below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(") AND NULLIF(address, '') IS NOT NULL").toString(),
                size);
        // Bind each id to its placeholder, starting at 1
        int argIndex = 1;
        for (Long recipientId : (List<Long>) list) {
            // Each element is unboxed to a long here, so a null id in the list throws
            // NullPointerException before the query runs.
            query.bindLong(argIndex, recipientId);
            argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
                // contact stays null for a NULL column, so jsonToContact is only ever called with
                // stored text.
                if (contactJson == null) {
                    contact = null;
                } else {
                    contact = Converters.jsonToContact(contactJson);
                }
                long lastUpdate = cursor.getLong(lastUpdateIndex);
                // Recipient is built through its constructor from all four columns. Duplicate ids
                // in the input list do not duplicate rows, because IN matches each stored row at
                // most once.
                recipients.add(new Recipient(id, address, contact, lastUpdate));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return recipients;
    }

    /**
     * Returns the recipient whose address equals the argument exactly, or null when none matches.
     * If several rows share the address, only the first row the cursor yields is used.
     */
    public final Recipient getRecipientByAddress(String address) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recipient_table WHERE address = ?", 1);
        query.bindString(1, address);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        Recipient recipient;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int contactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact");
            int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
            // moveToFirst is false on an empty result, which leaves recipient as null.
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
                // A recipient without stored contact text is still returned, just with a null
                // contact.
                if (contactJson != null) {
                    contact = Converters.jsonToContact(contactJson);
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
     * Fetches one scheduled message by its id, or returns null when no row has that id. The field
     * mapping matches getAllScheduledMessages.
     */
    public final ScheduledMessage getScheduledMessageById(long scheduledId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM schedule_message_table WHERE id=?", 1);
        query.bindLong(1, scheduledId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
            // Only the first row is read. Because the lookup is by id, any other rows that matched
            // are never mapped.
            if (cursor.moveToFirst()) {
                message = new ScheduledMessage();
                message.setId(cursor.getLong(idIndex));
                message.setDate(cursor.getLong(dateIndex));
                message.setSubId(cursor.getInt(subIdIndex));
                String recipientsListIdsJson = cursor.getString(recipientsListIdsIndex);
                message.setRecipientsListIds(Converters.toRecipientIdList(recipientsListIdsJson));
                String addressJson = cursor.getString(addressIndex);
                message.setAddress(Converters.toList(addressJson));
                String recipientsNameListJson = cursor.getString(recipientsNameListIndex);
                message.setRecipientsNameList(Converters.toList(recipientsNameListJson));
                message.setName(cursor.getString(nameIndex));
                message.setSendAsGroup(cursor.getInt(sendAsGroupIndex) != 0);
                message.setBody(cursor.getString(bodyIndex));
                String attachmentsListJson = cursor.getString(attachmentsListIndex);
                message.setAttachmentsList(Converters.toList(attachmentsListJson));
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
    public final LiveData observeScheduledMessages() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM schedule_message_table", 0);
        // The returned object comes from the invalidation tracker's createLiveData, watching only
        // schedule_message_table; the query is handed to PartsCallable rather than released
        // here, so it must stay valid for every re-run.
        return __db.getInvalidationTracker().createLiveData(new String[]{"schedule_message_table"},
                new PartsCallable(this, query, 1));
    }
    /* MessageDao_Impl.2.java: Room-style DAO. Every write runs inside its own transaction, and each shared statement is acquired, bound, run, then released. */

    public final void updatePhoneNumberIsDefault(long id) {
        // The id is bound into the statement's only placeholder before the transaction opens. The
        // affected-row count from executeUpdateDelete is dropped, so callers cannot tell whether
        // any row changed.
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfUpdatePhoneNumberIsDefault.acquire();
        statement.bindLong(1, id);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // The transaction is marked successful only after the update returns. If
                // executeUpdateDelete throws, endTransaction rolls the change back.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back even when the transaction fails, so the
            // next caller can acquire it.
            __preparedStmtOfUpdatePhoneNumberIsDefault.release(statement);
        }
    }

    /**
     * Sets the regExCheck flag on one conversation. The flag takes placeholder 1, so the
     * conversation id has to go into placeholder 2.
     */
    public final void updateRegExCheckInConv(long conversationId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfUpdateRegExCheckInConv.acquire();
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

    // Messages of a thread whose body or MMS part text contains the query; an empty query matches all
    public final ArrayList searchMessages(long threadId, String query) {
        // The same query string is bound three times: slot 2 for the empty test, and slots 3 and 4
        // inside the LIKE patterns on body and part text. For example, "hi" becomes the pattern
        // %hi%, which matches "Oh hi there". SQLite's LIKE ignores ASCII case by default.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT messages_table.*, mms_part.text AS text FROM messages_table LEFT JOIN mms_part ON messages_table.contentId = mms_part.messageId WHERE messages_table.threadId = ? AND (? = '' OR messages_table.body LIKE '%' || ? || '%' OR mms_part.text LIKE '%' || ? || '%') ORDER BY messages_table.date", 4);
        roomQuery.bindLong(1, threadId);
        roomQuery.bindString(2, query);
        roomQuery.bindString(3, query);
        roomQuery.bindString(4, query);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, roomQuery, false);
        ArrayList<Message> list;
        try {
            // Indexes are looked up by column name, so the extra text column that the join adds
            // does not shift the messages_table positions.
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
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long messageThreadId = cursor.getLong(threadIdColumn);
                long contentId = cursor.getLong(contentIdColumn);
                String address = cursor.getString(addressColumn);
                int boxId = cursor.getInt(boxIdColumn);
                String type = cursor.getString(typeColumn);
                long date = cursor.getLong(dateColumn);
                long dateSent = cursor.getLong(dateSentColumn);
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
                // As in getUnreadMessagesByThread, parts is decoded from JSON through
                // Converters.toMmsParts before the Message is built.
                List parts = Converters.toMmsParts(partsJson);
                String messageLanguage = cursor.getString(messageLanguageColumn);
                Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode,
                        deliveryStatus, mmsDeliveryStatusString, readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                message.setId(cursor.getLong(idColumn));
                list.add(message);
            }
        } finally {
            cursor.close();
            roomQuery.release();
        }
        return list;
    }

    /**
     * Inserts the whole list inside one transaction. If any row fails, the exception skips
     * setTransactionSuccessful and none of the list is kept. Conflict handling comes from the
     * adapter built in the constructor.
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
     * Writes one MMS part in its own transaction through the part adapter.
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
     * Converts the message to JSON with Converters.messageToJson and binds it to placeholder 1,
     * and binds the conversation id to placeholder 2. The change is made through
     * executeUpdateDelete on the shared statement, not through an insertion adapter.
     */
    public final void insertOrUpdateConversation(long conversationId, Message message) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfInsertOrUpdateConversation.acquire();
        statement.bindString(1, Converters.messageToJson(message));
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
            __preparedStmtOfInsertOrUpdateConversation.release(statement);
        }
    }

    /**
     * Same all-or-nothing transaction as insertMessages, but it takes any List and uses the phone
     * number adapter.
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
     * Bind order follows the statement's placeholders, not the parameter order: type, dateSent,
     * the mms flag, then threadId. For example, mms=true with type 2 binds 2, dateSent, 1,
     * threadId.
     */
    public final void markDelivered(long threadId, int type, long dateSent, boolean mms) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfMarkDelivered.acquire();
        statement.bindLong(1, type);
        statement.bindLong(2, dateSent);
        // The boolean is stored as 1 or 0 because SQLite has no boolean type.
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
     * Writes one Starred entity in its own transaction.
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
     * Inserts all recipients in one transaction, so a failure on any element rolls back the whole
     * batch.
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
     * Placeholders take, in order: reply, a constant 1, position, length, reference, then
     * messageId. This differs from the parameter order, so keep both in step when editing.
     */
    public final void updateAiChatForReply(String reply, int messageId, String reference, int position, int length) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfUpdateAiChatForReply.acquire();
        statement.bindString(1, reply);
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
     * The draft text goes into placeholder 1 and the conversation id into placeholder 2, then the
     * statement runs in its own transaction.
     */
    public final void saveDraftMessage(long conversationId, String draft) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfSaveDraftMessage.acquire();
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
     * The status goes into placeholder 1 and the message id into placeholder 2. markSentWithStatus
     * acquires this same shared statement.
     */
    public final void markSent(int status, long messageId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfMarkSent.acquire();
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
     * Runs its shared statement with nothing bound, so the rows it removes are fixed by that
     * statement's SQL alone. The caller cannot narrow it.
     */
    public final void removeDeletedRecord() {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfRemoveDeletedRecord.acquire();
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
     * Inserts every conversation in one transaction through the conversation adapter. A failing
     * element leaves none of the list stored.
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
     * Binds error, dateSent, the mms flag, type, then threadId. Unlike markDelivered, type sits in
     * slot 4, not slot 1, so the two methods' bind code cannot be swapped.
     */
    public final void markDeliveryFailed(long threadId, int type, int error, long dateSent, boolean mms) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfMarkDeliveryFailed.acquire();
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
     * errorType, errorCode and messageId fill slots 1, 2 and 3 in that order, matching the
     * parameter order.
     */
    public final void markFailed(int errorType, int errorCode, long messageId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfMarkFailed.acquire();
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
        SupportSQLiteStatement statement = __preparedStmtOfMarkSent.acquire();
        // Uses the same slot layout as markSent. Because both acquire __preparedStmtOfMarkSent,
        // any change to that statement's SQL affects both methods.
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
     * Stores one scheduled message. Once this transaction commits, Room's invalidation tracker
     * marks schedule_message_table as changed, so the LiveData from observeScheduledMessages runs
     * its query again.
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
     * The name goes into placeholder 1 and the conversation id into placeholder 2, updated in its
     * own transaction.
     */
    public final void setConversationName(long conversationId, String name) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfSetConversationName.acquire();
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
     * Single-message counterpart of insertMessages. It shares the same adapter, so both methods
     * follow one conflict rule.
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
    }}
