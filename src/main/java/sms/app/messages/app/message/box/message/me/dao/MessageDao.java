package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;

import java.util.ArrayList;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.cursor.CursorColumns;
import sms.app.messages.app.message.box.message.me.database.AppDatabase;
import sms.app.messages.app.message.box.message.me.database.DatabaseQuery;
import sms.app.messages.app.message.box.message.me.db.DbUtil;

/**
 * Reads conversations, contacts and message dates from the app database. Every method runs its
 * query synchronously on the calling thread and builds Conversation objects by hand from the
 * cursor, so a column renamed in the schema must also be renamed in each method's index lookups
 * here.
 */
public final class MessageDao implements ConversationQueries {
    private final Converters __converters = new Converters();
    private final AppDatabase __db;

    /**
     * The result is the number of rows in contact_table, and 0 when it is empty.
     */
    public final int getContactCount() {
        DatabaseQuery query = DatabaseQuery.acquire(0, "SELECT COUNT(*) FROM contact_table");
        // This check runs before the query, so a call made from inside a suspending transaction
        // fails before any cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, query);
        try {
            // COUNT(*) always yields one row. The 0 fallback only matters if the cursor comes back
            // empty.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed before the query is released, and both steps happen even when
            // reading throws. Returning the query object to its pool while the cursor is still
            // open would let another caller rebind it.
            cursor.close();
            query.release();
        }
    }

    public final ArrayList getConversationPage(int offset) {
        // The offset counts rows, not pages: 0 gives the first 400 rows, 400 the next 400, 800 the
        // third page. Passing a page number instead of a row count would return overlapping rows.
        // Blocked conversations are filtered out in SQL, so offsets refer only to unblocked rows,
        // and a page shorter than 400 means there are no more rows.
        DatabaseQuery query = DatabaseQuery.acquire(2, "SELECT * FROM conversation_table WHERE blocked = 0 ORDER BY date DESC LIMIT ? OFFSET ?");
        // Pages are always 400 rows long.
        query.bindLong(1, 400);
        // Binding indexes start at 1 and follow the order of the '?' marks: the limit comes first,
        // then the offset. The count of 2 given to acquire must match the number of placeholders.
        query.bindLong(2, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, query);
        try {
            // Column indexes are looked up once by name before the loop rather than per row.
            // Because of this, the order of columns that SELECT * returns does not matter.
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int archivedIndex = CursorColumns.columnIndex(cursor, "archived");
            int blockedIndex = CursorColumns.columnIndex(cursor, "blocked");
            int pinnedIndex = CursorColumns.columnIndex(cursor, "pinned");
            int recipientsIdsIndex = CursorColumns.columnIndex(cursor, "recipientsIds");
            int recipientsIndex = CursorColumns.columnIndex(cursor, "recipients");
            int dateIndex = CursorColumns.columnIndex(cursor, "date");
            int snippetIndex = CursorColumns.columnIndex(cursor, "snippet");
            int unReadMessageCountIndex = CursorColumns.columnIndex(cursor, "unReadMessageCount");
            int regExCheckIndex = CursorColumns.columnIndex(cursor, "regExCheck");
            int lastMessageIndex = CursorColumns.columnIndex(cursor, "lastMessage");
            int unreadIndex = CursorColumns.columnIndex(cursor, "unread");
            int draftIndex = CursorColumns.columnIndex(cursor, "draft");
            int messageCatTypeIndex = CursorColumns.columnIndex(cursor, "messageCatType");
            int messageCountIndex = CursorColumns.columnIndex(cursor, "messageCount");
            int otpCodeIndex = CursorColumns.columnIndex(cursor, "otpCode");
            int blockReasonIndex = CursorColumns.columnIndex(cursor, "blockReason");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int shortCodeIndex = CursorColumns.columnIndex(cursor, "shortCode");
            int isAiChatIndex = CursorColumns.columnIndex(cursor, "isAiChat");
            // The list capacity comes from the cursor's row count. For the paged query this is
            // never more than 400.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                // Boolean flags are stored as integers. Any nonzero value reads as true, so 2 or
                // -1 also become true.
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                String string = cursor.getString(recipientsIdsIndex);
                Converters converters = this.__converters;
                // getClass() here only dereferences the field and would throw if the field were
                // null. The field is final and set when the object is created, so this call never
                // fails. The conversion itself is a static call.
                converters.getClass();
                conversation.setRecipientsIds(Converters.toRecipientIds(string));
                String string2 = cursor.getString(recipientsIndex);
                Converters converters2 = this.__converters;
                converters2.getClass();
                conversation.setRecipients(Converters.toRecipients(string2));
                // The date is read with getLong. A NULL date reads as 0, which is one reason
                // getVisibleConversations filters out NULL dates in SQL.
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                Converters converters3 = this.__converters;
                // lastMessage is checked explicitly for NULL so that toLastMessage receives null
                // instead of a value read from an empty cell. toLastMessage must therefore accept
                // null.
                String string3 = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                converters3.getClass();
                conversation.setLastMessage(Converters.toLastMessage(string3));
                conversation.setUnread(cursor.getInt(unreadIndex) != 0);
                conversation.setDraft(cursor.getString(draftIndex));
                conversation.setMessageCatType(cursor.getInt(messageCatTypeIndex));
                conversation.setMessageCount(cursor.getInt(messageCountIndex));
                conversation.setOtpCode(cursor.getString(otpCodeIndex));
                // blockReason may be NULL in the table and stays null on the Conversation. Code
                // that displays it has to handle a missing reason.
                conversation.setBlockReason(cursor.isNull(blockReasonIndex) ? null : cursor.getString(blockReasonIndex));
                conversation.setName(cursor.getString(nameIndex));
                // shortCode and isAiChat are integer flags like the others: any nonzero value is
                // true. getRecentConversations filters on isAiChat = 0, so only rows storing
                // exactly 0 count as non-AI there.
                conversation.setShortCode(cursor.getInt(shortCodeIndex) != 0);
                conversation.setAiChat(cursor.getInt(isAiChatIndex) != 0);
                arrayList.add(conversation);
            }
            // The list is returned in the order SQL produced, with no further sorting. Callers
            // relying on date order get it from the ORDER BY clause.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final Conversation getConversationById(long id) {
        // At most one row is read because the cursor only moves to the first row. An unknown id
        // gives null rather than an exception.
        DatabaseQuery query = DatabaseQuery.acquire(1, "SELECT * FROM conversation_table WHERE id = ?");
        query.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, query);
        try {
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int archivedIndex = CursorColumns.columnIndex(cursor, "archived");
            int blockedIndex = CursorColumns.columnIndex(cursor, "blocked");
            int pinnedIndex = CursorColumns.columnIndex(cursor, "pinned");
            int recipientsIdsIndex = CursorColumns.columnIndex(cursor, "recipientsIds");
            int recipientsIndex = CursorColumns.columnIndex(cursor, "recipients");
            int dateIndex = CursorColumns.columnIndex(cursor, "date");
            int snippetIndex = CursorColumns.columnIndex(cursor, "snippet");
            int unReadMessageCountIndex = CursorColumns.columnIndex(cursor, "unReadMessageCount");
            int regExCheckIndex = CursorColumns.columnIndex(cursor, "regExCheck");
            int lastMessageIndex = CursorColumns.columnIndex(cursor, "lastMessage");
            int unreadIndex = CursorColumns.columnIndex(cursor, "unread");
            int draftIndex = CursorColumns.columnIndex(cursor, "draft");
            int messageCatTypeIndex = CursorColumns.columnIndex(cursor, "messageCatType");
            int messageCountIndex = CursorColumns.columnIndex(cursor, "messageCount");
            int otpCodeIndex = CursorColumns.columnIndex(cursor, "otpCode");
            int blockReasonIndex = CursorColumns.columnIndex(cursor, "blockReason");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int shortCodeIndex = CursorColumns.columnIndex(cursor, "shortCode");
            int isAiChatIndex = CursorColumns.columnIndex(cursor, "isAiChat");
            Conversation conversation = null;
            // If moveToFirst fails because nothing matched, conversation stays null and that null
            // is returned.
            if (cursor.moveToFirst()) {
                Conversation conversation2 = new Conversation();
                conversation2.setId(cursor.getLong(idIndex));
                conversation2.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation2.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation2.setPinned(cursor.getInt(pinnedIndex) != 0);
                String string = cursor.getString(recipientsIdsIndex);
                Converters converters = this.__converters;
                converters.getClass();
                conversation2.setRecipientsIds(Converters.toRecipientIds(string));
                String string2 = cursor.getString(recipientsIndex);
                Converters converters2 = this.__converters;
                converters2.getClass();
                conversation2.setRecipients(Converters.toRecipients(string2));
                conversation2.setDate(cursor.getLong(dateIndex));
                conversation2.setSnippet(cursor.getString(snippetIndex));
                conversation2.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation2.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                Converters converters3 = this.__converters;
                // This uses the same NULL handling as the list methods, so a single conversation
                // and a listed one are built with identical field values.
                String string3 = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                converters3.getClass();
                conversation2.setLastMessage(Converters.toLastMessage(string3));
                conversation2.setUnread(cursor.getInt(unreadIndex) != 0);
                conversation2.setDraft(cursor.getString(draftIndex));
                conversation2.setMessageCatType(cursor.getInt(messageCatTypeIndex));
                conversation2.setMessageCount(cursor.getInt(messageCountIndex));
                conversation2.setOtpCode(cursor.getString(otpCodeIndex));
                conversation2.setBlockReason(cursor.isNull(blockReasonIndex) ? null : cursor.getString(blockReasonIndex));
                conversation2.setName(cursor.getString(nameIndex));
                conversation2.setShortCode(cursor.getInt(shortCodeIndex) != 0);
                conversation2.setAiChat(cursor.getInt(isAiChatIndex) != 0);
                conversation = conversation2;
            }
            // The cursor is closed in finally after this return value has been computed. The
            // returned object holds no reference to the cursor.
            return conversation;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final ArrayList getAllConversations() {
        // This returns every row with no filter, including blocked, archived and AI-chat
        // conversations, ordered newest date first. The whole table is loaded into memory at once,
        // so large tables should go through getConversationPage instead.
        DatabaseQuery query = DatabaseQuery.acquire(0, "SELECT * FROM conversation_table ORDER BY date DESC");
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, query);
        try {
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int archivedIndex = CursorColumns.columnIndex(cursor, "archived");
            int blockedIndex = CursorColumns.columnIndex(cursor, "blocked");
            int pinnedIndex = CursorColumns.columnIndex(cursor, "pinned");
            int recipientsIdsIndex = CursorColumns.columnIndex(cursor, "recipientsIds");
            int recipientsIndex = CursorColumns.columnIndex(cursor, "recipients");
            int dateIndex = CursorColumns.columnIndex(cursor, "date");
            int snippetIndex = CursorColumns.columnIndex(cursor, "snippet");
            int unReadMessageCountIndex = CursorColumns.columnIndex(cursor, "unReadMessageCount");
            int regExCheckIndex = CursorColumns.columnIndex(cursor, "regExCheck");
            int lastMessageIndex = CursorColumns.columnIndex(cursor, "lastMessage");
            int unreadIndex = CursorColumns.columnIndex(cursor, "unread");
            int draftIndex = CursorColumns.columnIndex(cursor, "draft");
            int messageCatTypeIndex = CursorColumns.columnIndex(cursor, "messageCatType");
            int messageCountIndex = CursorColumns.columnIndex(cursor, "messageCount");
            int otpCodeIndex = CursorColumns.columnIndex(cursor, "otpCode");
            int blockReasonIndex = CursorColumns.columnIndex(cursor, "blockReason");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int shortCodeIndex = CursorColumns.columnIndex(cursor, "shortCode");
            int isAiChatIndex = CursorColumns.columnIndex(cursor, "isAiChat");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Every row is converted before the method returns. An exception thrown by a converter
            // for one malformed row aborts the whole call, although the cursor is still closed.
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                String string = cursor.getString(recipientsIdsIndex);
                Converters converters = this.__converters;
                converters.getClass();
                conversation.setRecipientsIds(Converters.toRecipientIds(string));
                String string2 = cursor.getString(recipientsIndex);
                Converters converters2 = this.__converters;
                converters2.getClass();
                conversation.setRecipients(Converters.toRecipients(string2));
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                Converters converters3 = this.__converters;
                String string3 = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                converters3.getClass();
                conversation.setLastMessage(Converters.toLastMessage(string3));
                conversation.setUnread(cursor.getInt(unreadIndex) != 0);
                conversation.setDraft(cursor.getString(draftIndex));
                conversation.setMessageCatType(cursor.getInt(messageCatTypeIndex));
                conversation.setMessageCount(cursor.getInt(messageCountIndex));
                conversation.setOtpCode(cursor.getString(otpCodeIndex));
                conversation.setBlockReason(cursor.isNull(blockReasonIndex) ? null : cursor.getString(blockReasonIndex));
                conversation.setName(cursor.getString(nameIndex));
                conversation.setShortCode(cursor.getInt(shortCodeIndex) != 0);
                conversation.setAiChat(cursor.getInt(isAiChatIndex) != 0);
                arrayList.add(conversation);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The rows are the non-blocked conversations with a date, with pinned ones placed first.
     */
    public final ArrayList getVisibleConversations() {
        // Three filters apply here: the row with id 0 is left out, rows with a NULL date are left
        // out, and blocked rows are left out. Pinned rows sort ahead of all unpinned ones, and
        // within each of those groups the newest date comes first. Archived rows are not filtered,
        // so callers that hide archived conversations must drop them themselves.
        DatabaseQuery query = DatabaseQuery.acquire(0, "SELECT * FROM conversation_table WHERE conversation_table.id != 0 AND date IS NOT NULL AND conversation_table.blocked = 0 ORDER BY conversation_table.pinned DESC, date DESC");
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, query);
        try {
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int archivedIndex = CursorColumns.columnIndex(cursor, "archived");
            int blockedIndex = CursorColumns.columnIndex(cursor, "blocked");
            int pinnedIndex = CursorColumns.columnIndex(cursor, "pinned");
            int recipientsIdsIndex = CursorColumns.columnIndex(cursor, "recipientsIds");
            int recipientsIndex = CursorColumns.columnIndex(cursor, "recipients");
            int dateIndex = CursorColumns.columnIndex(cursor, "date");
            int snippetIndex = CursorColumns.columnIndex(cursor, "snippet");
            int unReadMessageCountIndex = CursorColumns.columnIndex(cursor, "unReadMessageCount");
            int regExCheckIndex = CursorColumns.columnIndex(cursor, "regExCheck");
            int lastMessageIndex = CursorColumns.columnIndex(cursor, "lastMessage");
            int unreadIndex = CursorColumns.columnIndex(cursor, "unread");
            int draftIndex = CursorColumns.columnIndex(cursor, "draft");
            int messageCatTypeIndex = CursorColumns.columnIndex(cursor, "messageCatType");
            int messageCountIndex = CursorColumns.columnIndex(cursor, "messageCount");
            int otpCodeIndex = CursorColumns.columnIndex(cursor, "otpCode");
            int blockReasonIndex = CursorColumns.columnIndex(cursor, "blockReason");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int shortCodeIndex = CursorColumns.columnIndex(cursor, "shortCode");
            int isAiChatIndex = CursorColumns.columnIndex(cursor, "isAiChat");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The loop starts before the first row, so moveToNext visits every row. An empty
            // result leaves the list empty rather than null.
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                String string = cursor.getString(recipientsIdsIndex);
                Converters converters = this.__converters;
                converters.getClass();
                conversation.setRecipientsIds(Converters.toRecipientIds(string));
                String string2 = cursor.getString(recipientsIndex);
                Converters converters2 = this.__converters;
                converters2.getClass();
                conversation.setRecipients(Converters.toRecipients(string2));
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                Converters converters3 = this.__converters;
                String string3 = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                converters3.getClass();
                conversation.setLastMessage(Converters.toLastMessage(string3));
                conversation.setUnread(cursor.getInt(unreadIndex) != 0);
                conversation.setDraft(cursor.getString(draftIndex));
                conversation.setMessageCatType(cursor.getInt(messageCatTypeIndex));
                conversation.setMessageCount(cursor.getInt(messageCountIndex));
                conversation.setOtpCode(cursor.getString(otpCodeIndex));
                conversation.setBlockReason(cursor.isNull(blockReasonIndex) ? null : cursor.getString(blockReasonIndex));
                conversation.setName(cursor.getString(nameIndex));
                conversation.setShortCode(cursor.getInt(shortCodeIndex) != 0);
                conversation.setAiChat(cursor.getInt(isAiChatIndex) != 0);
                arrayList.add(conversation);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The timestamp is boxed so that null can report a missing message or a missing date.
     */
    public final Long getMessageDateByContentId(long contentId) {
        // If several messages share a contentId, LIMIT 1 with no ORDER BY returns the date of
        // whichever row SQLite reads first.
        DatabaseQuery query = DatabaseQuery.acquire(1, "SELECT date FROM messages_table WHERE contentId = ? LIMIT 1");
        query.bindLong(1, contentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, query);
        try {
            // The result is null both when no message has this contentId and when the matching row
            // stores a NULL date, and callers cannot tell these two cases apart.
            return (cursor.moveToFirst() && !cursor.isNull(0)) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The list is raw and untyped. Its elements are Conversation objects.
     */
    public final ArrayList getRecentConversations() {
        // This returns at most four rows, newest first. AI chats are excluded, but blocked and
        // archived conversations are not, unlike the paged and visible lists. If fewer than four
        // rows match, a shorter list is returned, and an empty table gives an empty list.
        DatabaseQuery query = DatabaseQuery.acquire(0, "SELECT * FROM conversation_table WHERE isAiChat = 0 ORDER BY date DESC LIMIT 4");
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.__db, query);
        try {
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int archivedIndex = CursorColumns.columnIndex(cursor, "archived");
            int blockedIndex = CursorColumns.columnIndex(cursor, "blocked");
            int pinnedIndex = CursorColumns.columnIndex(cursor, "pinned");
            int recipientsIdsIndex = CursorColumns.columnIndex(cursor, "recipientsIds");
            int recipientsIndex = CursorColumns.columnIndex(cursor, "recipients");
            int dateIndex = CursorColumns.columnIndex(cursor, "date");
            int snippetIndex = CursorColumns.columnIndex(cursor, "snippet");
            int unReadMessageCountIndex = CursorColumns.columnIndex(cursor, "unReadMessageCount");
            int regExCheckIndex = CursorColumns.columnIndex(cursor, "regExCheck");
            int lastMessageIndex = CursorColumns.columnIndex(cursor, "lastMessage");
            int unreadIndex = CursorColumns.columnIndex(cursor, "unread");
            int draftIndex = CursorColumns.columnIndex(cursor, "draft");
            int messageCatTypeIndex = CursorColumns.columnIndex(cursor, "messageCatType");
            int messageCountIndex = CursorColumns.columnIndex(cursor, "messageCount");
            int otpCodeIndex = CursorColumns.columnIndex(cursor, "otpCode");
            int blockReasonIndex = CursorColumns.columnIndex(cursor, "blockReason");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int shortCodeIndex = CursorColumns.columnIndex(cursor, "shortCode");
            int isAiChatIndex = CursorColumns.columnIndex(cursor, "isAiChat");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // With LIMIT 4, this loop runs at most four times.
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                String string = cursor.getString(recipientsIdsIndex);
                Converters converters = this.__converters;
                converters.getClass();
                conversation.setRecipientsIds(Converters.toRecipientIds(string));
                String string2 = cursor.getString(recipientsIndex);
                Converters converters2 = this.__converters;
                converters2.getClass();
                conversation.setRecipients(Converters.toRecipients(string2));
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                Converters converters3 = this.__converters;
                String string3 = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                converters3.getClass();
                conversation.setLastMessage(Converters.toLastMessage(string3));
                conversation.setUnread(cursor.getInt(unreadIndex) != 0);
                conversation.setDraft(cursor.getString(draftIndex));
                conversation.setMessageCatType(cursor.getInt(messageCatTypeIndex));
                conversation.setMessageCount(cursor.getInt(messageCountIndex));
                conversation.setOtpCode(cursor.getString(otpCodeIndex));
                conversation.setBlockReason(cursor.isNull(blockReasonIndex) ? null : cursor.getString(blockReasonIndex));
                conversation.setName(cursor.getString(nameIndex));
                conversation.setShortCode(cursor.getInt(shortCodeIndex) != 0);
                conversation.setAiChat(cursor.getInt(isAiChatIndex) != 0);
                arrayList.add(conversation);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
