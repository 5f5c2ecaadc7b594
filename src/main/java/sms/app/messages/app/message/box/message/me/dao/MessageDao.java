/*
 * Reads and writes a messaging store kept in a Room database: conversations, SMS and MMS messages,
 * MMS parts, contacts, recipients, phone numbers, starred entries and AI chat rows. Blocking reads
 * build a RoomSQLiteQuery, run it through DBUtil, map each cursor row into a model object, then
 * close the cursor and release the query in a finally block. Observable reads do not run the query
 * themselves; they wrap it in a PartsCallable and register it with the invalidation tracker under
 * the table names it reads. Writes go through insertion or update adapters, through shared
 * prepared statements acquired and released per call, or through statements compiled per call with
 * one placeholder per list element, and each write runs inside one transaction. Text columns
 * holding recipients, last messages, MMS parts, numbers and contacts pass through Converters in
 * both directions.
 */
package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MessageAutoDelete;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;

/**
 * Abstract, so a subclass must supply the abstract members at the end and pass its RoomDatabase to
 * the constructor. The fields below are shared by every call on one DAO instance: a single
 * database handle, one Converters object, and adapters and statements built once and then reused.
 * Because shared statements are reused, each method that acquires one must release it before
 * another call can get the same compiled statement back.
 */
public abstract class MessageDao implements Migrations {
    /**
     * Instance handed out through getConverters; the mapping code in this class calls Converters
     * methods statically, so row conversion does not depend on this object's state.
     */
    private final Converters __converters = new Converters();
    /**
     * The one database that every query, compiled statement and transaction in this class runs
     * against; it is assigned once in the constructor and never replaced.
     */
    private final RoomDatabase __db;
    /**
     * Raw-typed adapter used only by insertBot, which opens the transaction around it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAiChatBot;

  /**
   * Inserts a single Conversation for insertConversation; the surrounding transaction is opened
   * and committed by that method.
   */
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  /**
   * Takes a whole ArrayList in insertContacts, so every contact passed in one call is written
   * inside the same transaction.
   */
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  /**
   * Serves both updateMessage, for one row through handle, and updateMessages, for a list through
   * handleMultiple.
   */
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  /**
   * Used by updateContact for a single contact inside its own transaction.
   */
  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  /**
   * Used by updateConversations through handleMultiple, so the whole list commits or rolls back
   * together.
   */
  private final EntityDeletionOrUpdateAdapter<Conversation> __updateAdapterOfConversation;

  /**
   * Bound with three values by updateAiChatResponse: the response text, a 1/0 flag and the thread
   * id, in that placeholder order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAiChatResponse;

  /**
   * Bound with four values by updateAiChatResponseById: response text, a constant 1,
   * totalConditions and the thread id; it is a separate statement from the three-value one above.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAiChatResponse_1;

  /**
   * Bound by updateConversationCatType with the category value first and the conversation id
   * second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationCatType;

  /**
   * Bound by updateSeenAndReadByThreadId with the seen flag, the read flag and the thread id, in
   * that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSeenAndReadMessageByThreadId;

  /**
   * Bound by updateReadStatus with the read flag first and the thread id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  /**
   * Five bindings from updateConversationLastMessage, with the thread id at placeholder 1 and the
   * date at placeholder 5.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversation;

  /**
   * Five bindings from updateConversationRecipients, with the thread id moved to the last
   * placeholder.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversation_1;

  /**
   * A single binding, the thread id, supplied by clearLastMessage.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMessageToNull;

  /**
   * Bound by updateConversationRecipientsForContact with the list serialized to one string first
   * and the id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationForContact;

  /**
   * Four bindings from updateMessageRegex: two strings followed by two integers.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageRegex;

  /**
   * A single binding, the uid, supplied by deleteScheduledMessage.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteScheduledMessage;

  /**
   * Runs with no bindings from deleteAllAiChatConversations.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAiChatConversation;

    /**
     * Runs with no bindings through runStatement, called from deleteAllContacts.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;
    /**
     * A single binding, the content id, supplied by deleteStarredMessage.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteStarredMessage;

    /**
     * Builds every adapter and shared statement up front against the given database, so later
     * calls only acquire and bind. Each helper receives the database plus an integer argument; the
     * binding code in the methods below is written against the statement each field ends up
     * holding, so a field and its constructor argument must only change together with the method
     * that binds it.
     */
    public MessageDao(RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapters also receive this DAO, while the update statements receive only
        // the database.
        this.__insertionAdapterOfAiChatBot = new EntityInsertAdapter(this, __db, 8);
        this.__insertionAdapterOfConversation = new EntityInsertAdapter(this, __db, 2);
        this.__insertionAdapterOfContact = new EntityInsertAdapter(this, __db, 5);
        this.__updateAdapterOfMessage = new EntityUpdateAdapter(this, __db, 0);
        this.__updateAdapterOfContact = new EntityUpdateAdapter(this, __db, 1);
        this.__updateAdapterOfConversation = new EntityUpdateAdapter(this, __db, 2);
        // A SharedSQLiteStatement hands out a reusable compiled statement on acquire; every method
        // here that acquires one releases it in a finally block, so a failing execute does not
        // leave the statement checked out.
        this.__preparedStmtOfUpdateAiChatResponse = new DatabaseUpdateStatement(__db, 0);
        this.__preparedStmtOfUpdateAiChatResponse_1 = new DatabaseUpdateStatement(__db, 1);
        this.__preparedStmtOfUpdateConversationCatType = new DatabaseUpdateStatement(__db, 3);
        this.__preparedStmtOfUpdateSeenAndReadMessageByThreadId = new DatabaseUpdateStatement(__db, 4);
        this.__preparedStmtOfUpdateReadStatus = new DatabaseUpdateStatement(__db, 5);
        this.__preparedStmtOfUpdateConversation = new DatabaseUpdateStatement(__db, 7);
        this.__preparedStmtOfUpdateConversation_1 = new DatabaseUpdateStatement(__db, 8);
        this.__preparedStmtOfUpdateLastMessageToNull = new DatabaseUpdateStatement(__db, 10);
        this.__preparedStmtOfUpdateConversationForContact = new DatabaseUpdateStatement(__db, 18);
        this.__preparedStmtOfUpdateMessageRegex = new DatabaseUpdateStatement(__db, 20);
        this.__preparedStmtOfDeleteScheduledMessage = new DatabaseUpdateStatement(__db, 23);
        this.__preparedStmtOfDeleteAllAiChatConversation = new DatabaseUpdateStatement(__db, 25);
        this.__preparedStmtOfDeleteAllContacts = new DatabaseUpdateStatement(__db, 21);
        this.__preparedStmtOfDeleteStarredMessage = new DatabaseUpdateStatement(__db, 22);
    }


    /**
     * Counts all contact rows. COUNT(*) yields exactly one row even on an empty table, so
     * moveToFirst succeeds and an empty table returns 0 through the count itself rather than
     * through the fallback.
     */
    public final int getContactCount() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM contact_table", 0);
        // Room's guard for blocking queries: it throws IllegalStateException when the calling
        // thread is inside a suspending transaction, so these reads must be called from ordinary
        // blocking code.
        this.__db.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the result into an in-memory cursor first;
        // the cursor reads from the query directly and must be closed, which the finally block
        // does.
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Pages through conversations that are not blocked, newest date first; archived conversations
     * are still included. The offset counts rows, not pages: offset 0 returns rows 1–400, offset
     * 400 returns rows 401–800, so advancing by 400 walks the list without overlap or gaps.
     */
    public final ArrayList getConversationPage(int offset) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE blocked = 0 ORDER BY date DESC LIMIT ? OFFSET ?", 2);
        // Pages are always 400 rows long.
        query.bindLong(1, 400);
        // The offset fills the second placeholder; SQLite treats a negative OFFSET as zero, so
        // offset -5 returns the first page.
        query.bindLong(2, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
            // schema change that drops any of these names fails here instead of silently producing
            // default values later in the loop.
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
            // Capacity is the cursor's row count, at most 400 for this query, so the list does not
            // grow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                // Booleans are stored as integers and any nonzero value reads as true; a stored 2
                // becomes true just like 1.
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                String string = cursor.getString(recipientsIdsIndex);
                Converters converters = this.__converters;
                // The getClass() call only touches the field; the conversion on the next line is a
                // static call, so its result does not depend on this instance.
                converters.getClass();
                conversation.setRecipientsIds(Converters.toRecipientIdList(string));
                String string2 = cursor.getString(recipientsIndex);
                Converters converters2 = this.__converters;
                converters2.getClass();
                conversation.setRecipients(Converters.toRecipientList(string2));
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                Converters converters3 = this.__converters;
                // lastMessage is checked with isNull first so that a SQL NULL reaches
                // jsonToMessage as a Java null rather than as text.
                String string3 = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                converters3.getClass();
                conversation.setLastMessage(Converters.jsonToMessage(string3));
                conversation.setUnread(cursor.getInt(unreadIndex) != 0);
                conversation.setDraft(cursor.getString(draftIndex));
                conversation.setMessageCatType(cursor.getInt(messageCatTypeIndex));
                conversation.setMessageCount(cursor.getInt(messageCountIndex));
                conversation.setOtpCode(cursor.getString(otpCodeIndex));
                // blockReason is the other nullable text column; a NULL keeps the Conversation's
                // block reason null.
                conversation.setBlockReason(cursor.isNull(blockReasonIndex) ? null : cursor.getString(blockReasonIndex));
                conversation.setName(cursor.getString(nameIndex));
                // shortCode and isAiChat are stored as integers and read back as booleans, like
                // archived, blocked and pinned above.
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
     * Looks up one conversation by its id column and maps it with the same column set as the list
     * reads; no row gives null.
     */
    public final Conversation getConversationById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE id = ?", 1);
        query.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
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
            Conversation conversation = null;
            // Only the first row is read; when the cursor is empty the method returns the null
            // assigned above.
            if (cursor.moveToFirst()) {
                Conversation conversation2 = new Conversation();
                conversation2.setId(cursor.getLong(idIndex));
                conversation2.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation2.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation2.setPinned(cursor.getInt(pinnedIndex) != 0);
                String string = cursor.getString(recipientsIdsIndex);
                Converters converters = this.__converters;
                converters.getClass();
                conversation2.setRecipientsIds(Converters.toRecipientIdList(string));
                String string2 = cursor.getString(recipientsIndex);
                Converters converters2 = this.__converters;
                converters2.getClass();
                conversation2.setRecipients(Converters.toRecipientList(string2));
                conversation2.setDate(cursor.getLong(dateIndex));
                conversation2.setSnippet(cursor.getString(snippetIndex));
                conversation2.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation2.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                Converters converters3 = this.__converters;
                String string3 = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                converters3.getClass();
                conversation2.setLastMessage(Converters.jsonToMessage(string3));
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
            return conversation;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Every conversation, blocked and archived included, newest date first and with no limit, so
     * the whole table is loaded into memory at once.
     */
    public final ArrayList getAllConversations() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table ORDER BY date DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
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
            // Each row becomes a fresh Conversation filled through setters, in the same column
            // order used by getConversationPage.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                String string = cursor.getString(recipientsIdsIndex);
                Converters converters = this.__converters;
                converters.getClass();
                conversation.setRecipientsIds(Converters.toRecipientIdList(string));
                String string2 = cursor.getString(recipientsIndex);
                Converters converters2 = this.__converters;
                converters2.getClass();
                conversation.setRecipients(Converters.toRecipientList(string2));
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                Converters converters3 = this.__converters;
                String string3 = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                converters3.getClass();
                conversation.setLastMessage(Converters.jsonToMessage(string3));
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
     * Leaves out the row with id 0, rows with a NULL date and blocked rows, while archived rows
     * stay. Pinned rows sort before unpinned ones and date decides within each group, so a pinned
     * conversation dated last year still comes before an unpinned one dated today.
     */
    public final ArrayList getVisibleConversations() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE conversation_table.id != 0 AND date IS NOT NULL AND conversation_table.blocked = 0 ORDER BY conversation_table.pinned DESC, date DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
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
            // The list is sized to the full result, since this query has no LIMIT.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                String string = cursor.getString(recipientsIdsIndex);
                Converters converters = this.__converters;
                converters.getClass();
                conversation.setRecipientsIds(Converters.toRecipientIdList(string));
                String string2 = cursor.getString(recipientsIndex);
                Converters converters2 = this.__converters;
                converters2.getClass();
                conversation.setRecipients(Converters.toRecipientList(string2));
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                Converters converters3 = this.__converters;
                String string3 = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                converters3.getClass();
                conversation.setLastMessage(Converters.jsonToMessage(string3));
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
     * Returns the date of a message with this contentId, or null both when no row matches and when
     * the stored date is NULL. With LIMIT 1 and no ORDER BY, if several rows share a contentId,
     * which one supplies the date is not specified.
     */
    public final Long getMessageDateByContentId(long contentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT date FROM messages_table WHERE contentId = ? LIMIT 1", 1);
        query.bindLong(1, contentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // isNull is checked before getLong because a NULL read through getLong would come back
            // as 0 and look like a real date.
            return (cursor.moveToFirst() && !cursor.isNull(0)) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * At most four conversations that are not AI chats, newest date first; blocked and archived
     * conversations are not filtered out by this query.
     */
    public final ArrayList getRecentConversations() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE isAiChat = 0 ORDER BY date DESC LIMIT 4", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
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
            // Capacity is at most four, matching the LIMIT in the query.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Conversation conversation = new Conversation();
                conversation.setId(cursor.getLong(idIndex));
                conversation.setArchived(cursor.getInt(archivedIndex) != 0);
                conversation.setBlocked(cursor.getInt(blockedIndex) != 0);
                conversation.setPinned(cursor.getInt(pinnedIndex) != 0);
                String string = cursor.getString(recipientsIdsIndex);
                Converters converters = this.__converters;
                converters.getClass();
                conversation.setRecipientsIds(Converters.toRecipientIdList(string));
                String string2 = cursor.getString(recipientsIndex);
                Converters converters2 = this.__converters;
                converters2.getClass();
                conversation.setRecipients(Converters.toRecipientList(string2));
                conversation.setDate(cursor.getLong(dateIndex));
                conversation.setSnippet(cursor.getString(snippetIndex));
                conversation.setUnReadMessageCount(cursor.getInt(unReadMessageCountIndex));
                conversation.setRegExCheck(cursor.getInt(regExCheckIndex) != 0);
                Converters converters3 = this.__converters;
                String string3 = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                converters3.getClass();
                conversation.setLastMessage(Converters.jsonToMessage(string3));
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
    /* MessageDao.2.java: Each read method acquires its query object, binds arguments, runs it and then releases it in a finally block together with the cursor. The observing method hands its query to a callable and does not release it itself. */

    public final ArrayList getAllContentIds() {
        // Every contentId in messages_table, each boxed into a Long. Duplicate ids are kept, and
        // with no ORDER BY the order is whatever SQLite returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT contentId FROM messages_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false);
        try {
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

    /**
     * Phone numbers flagged isDefault = 1, mapped to PhoneNumber objects. Unlike the conversation
     * reads above, this and the message reads below use getColumnIndex, which returns -1 for a
     * missing column instead of throwing.
     */
    public final ArrayList getDefaultPhoneNumbers() {
        boolean _tmpIsSelected;
        boolean _tmpIsDefault;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM phone_number_table WHERE isDefault = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false);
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
                // accountType is the only nullable column read through an isNull check here; a
                // NULL stays null on the PhoneNumber.
                if (_cursor.isNull(_cursorIndexOfAccountType)) {
                    _tmpAccountType = null;
                } else {
                    _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
                }
                String _tmpContactAddress = _cursor.getString(_cursorIndexOfContactAddress);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                // z collects the isDefault flag; because the WHERE clause already requires
                // isDefault = 1, it ends up true for each returned row.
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
                // Constructor order is id, accountType, contactAddress, type, isSelected,
                // isDefault.
                arrayList.add(new PhoneNumber(_tmpId, _tmpAccountType, _tmpContactAddress, _tmpType, _tmpIsSelected, _tmpIsDefault));
            }
            return arrayList;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    /**
     * NULLIF(draft, '') turns an empty draft into NULL, so the row qualifies only when it holds
     * non-empty text. A conversation with draft '', one with draft NULL and a missing conversation
     * id all make this method return null.
     */
    public final String getDraft(long conversationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT draft FROM conversation_table WHERE id = ? AND NULLIF(draft, '') IS NOT NULL", 1);
        query.bindLong(1, conversationId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false);
        try {
            // The query selects only draft, so column 0 is the draft text.
            return _cursor.moveToFirst() ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    /**
     * Live form of getMediaPartsOfThread with the same SQL. The query is handed to a PartsCallable
     * registered with the invalidation tracker, which re-runs it on changes, so it is not released
     * in this method.
     */
    public final LiveData observeMediaPartsOfThread(long threadId) {
        // Parts join their message through messageId = contentId. Only parts whose type starts
        // with image/ or video/ are kept: image/jpeg and video/mp4 pass, text/plain does not.
        // SQLite LIKE ignores ASCII case by default, so IMAGE/PNG also passes. Newest part id
        // first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT m.*, msg.date FROM mms_part m INNER JOIN messages_table msg ON m.messageId = msg.contentId WHERE msg.threadId = ? AND (m.type LIKE 'image/%' OR m.type LIKE 'video/%') ORDER BY m.id DESC", 1);
        query.bindLong(1, threadId);
        // Both table names are listed because the join reads both; a write to either one makes the
        // LiveData re-run the query.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"mms_part", "messages_table"}, new PartsCallable(this, query, 2));
    }

    /**
     * Newest message of one thread by date, or null when the thread has no messages.
     */
    public final Message getLatestMessageInThread(long threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId = ? ORDER BY date DESC LIMIT 1", 1);
        query.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Message message = null;
        Cursor _cursor = DBUtil.query(this.__db, query, false);
        try {
            // getColumnIndex returns -1 when a column is absent instead of throwing.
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
                // Message takes 26 constructor values in column order; the parts column is turned
                // into a list by Converters.toMmsParts before being passed in.
                Message message2 = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _cursor.getInt(_cursorIndexOfErrorType), _cursor.getInt(_cursorIndexOfMessageSize), _cursor.getInt(_cursorIndexOfMessageType), _cursor.getInt(_cursorIndexOfMessageCatType), _cursor.getInt(_cursorIndexOfMmsStatus), _cursor.getString(_cursorIndexOfSubject), _cursor.getString(_cursorIndexOfOtpCode), Converters.toMmsParts(_cursor.getString(_cursorIndexOfParts)), _cursor.getString(_cursorIndexOfMessageLanguage));
                // id is not one of the constructor values, so the stored id is copied in
                // afterwards; without this line the Message would not carry its row id.
                message2.setId(_cursor.getLong(_cursorIndexOfId));
                message = message2;
            }
            return message;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    /**
     * One-shot read of the image and video parts that observeMediaPartsOfThread observes. The
     * selected msg.date column is not read into MmsPart.
     */
    public final ArrayList getMediaPartsOfThread(long threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT m.*, msg.date FROM mms_part m INNER JOIN messages_table msg ON m.messageId = msg.contentId WHERE msg.threadId = ? AND (m.type LIKE 'image/%' OR m.type LIKE 'video/%') ORDER BY m.id DESC", 1);
        query.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfSeq = CursorUtil.getColumnIndex(_cursor, "seq");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
            int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
            // Parts are added in the query's order, newest part id first.
            ArrayList arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpName;
                String _tmpText;
                String _tmpData;
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                int _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
                // name, text and data may be NULL and are kept as null; id, messageId, type and
                // seq are read without null checks.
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
                // Constructor order is id, messageId, type, seq, name, text, data.
                arrayList.add(new MmsPart(_tmpId, _tmpMessageId, _tmpType, _tmpSeq, _tmpName, _tmpText, _tmpData));
            }
            return arrayList;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    /**
     * First message with this contentId regardless of its type, or null when none exists.
     */
    public final Message getMessageByContentId(long contentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *  FROM messages_table WHERE contentId = ?", 1);
        query.bindLong(1, contentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false);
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
            // Only the first row is mapped; further rows sharing the contentId are ignored.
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
                Message message = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _cursor.getInt(_cursorIndexOfErrorType), _cursor.getInt(_cursorIndexOfMessageSize), _cursor.getInt(_cursorIndexOfMessageType), _cursor.getInt(_cursorIndexOfMessageCatType), _cursor.getInt(_cursorIndexOfMmsStatus), _cursor.getString(_cursorIndexOfSubject), _cursor.getString(_cursorIndexOfOtpCode), Converters.toMmsParts(_cursor.getString(_cursorIndexOfParts)), _cursor.getString(_cursorIndexOfMessageLanguage));
                message.setId(_cursor.getLong(_cursorIndexOfId));
                _result = message;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    /**
     * Same query and mapping as getMessageByContentId, so both return an equal Message for the
     * same contentId.
     */
    public final Message getMessageByContentIdSimple(long contentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE contentId = ?", 1);
        query.bindLong(1, contentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false);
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
                Message message = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _cursor.getInt(_cursorIndexOfErrorType), _cursor.getInt(_cursorIndexOfMessageSize), _cursor.getInt(_cursorIndexOfMessageType), _cursor.getInt(_cursorIndexOfMessageCatType), _cursor.getInt(_cursorIndexOfMmsStatus), _cursor.getString(_cursorIndexOfSubject), _cursor.getString(_cursorIndexOfOtpCode), Converters.toMmsParts(_cursor.getString(_cursorIndexOfParts)), _cursor.getString(_cursorIndexOfMessageLanguage));
                message.setId(_cursor.getLong(_cursorIndexOfId));
                _result = message;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    /**
     * Adds type='mms' to the contentId lookup: if only an sms row has contentId 42, this returns
     * null while getMessageByContentId(42) returns that row.
     */
    public final Message getMmsMessageByContentId(long contentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE contentId = ? AND type='mms'", 1);
        query.bindLong(1, contentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false);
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
                Message message = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _cursor.getInt(_cursorIndexOfErrorType), _cursor.getInt(_cursorIndexOfMessageSize), _cursor.getInt(_cursorIndexOfMessageType), _cursor.getInt(_cursorIndexOfMessageCatType), _cursor.getInt(_cursorIndexOfMmsStatus), _cursor.getString(_cursorIndexOfSubject), _cursor.getString(_cursorIndexOfOtpCode), Converters.toMmsParts(_cursor.getString(_cursorIndexOfParts)), _cursor.getString(_cursorIndexOfMessageLanguage));
                message.setId(_cursor.getLong(_cursorIndexOfId));
                _result = message;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
    /* MessageDao.3.java: Reads recipients, messages, MMS parts and per-thread counts of old messages from the database. Each method acquires a query, runs it, maps every row into a model object, and in all cases closes the cursor and releases the query. */

    public final ArrayList getRecipients() {
        // All recipient rows, with no ordering and no filter.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * " + " FROM recipient_table", 0);
        // The database must be open before DBUtil runs the query.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int addressIndex = CursorUtil.getColumnIndex(cursor, "address");
            int contactIndex = CursorUtil.getColumnIndex(cursor, "contact");
            int lastUpdateIndex = CursorUtil.getColumnIndex(cursor, "lastUpdate");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String address = cursor.getString(addressIndex);
                // The contact is stored as text; a NULL column yields a null Contact without
                // calling jsonToContact at all.
                String contactJson = cursor.isNull(contactIndex) ? null : cursor.getString(contactIndex);
                Contact contact = contactJson == null ? null : Converters.jsonToContact(contactJson);
                long lastUpdate = cursor.getLong(lastUpdateIndex);
                // Recipient takes id, address, contact and lastUpdate, in that order.
                result.add(new Recipient(id, address, contact, lastUpdate));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * A whole thread, oldest first, since ORDER BY date defaults to ascending; there is no paging,
     * so long threads are loaded in full, which getMessagesPage avoids.
     */
    public final ArrayList getMessagesByThreadId(long threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId =? ORDER BY date", 1);
        query.bindLong(1, threadId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
                // getString on a NULL parts column returns null, which is passed on to toMmsParts
                // as is.
                List parts = Converters.toMmsParts(partsJson);
                String messageLanguage = cursor.getString(messageLanguageIndex);
                Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus, readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                // The row id is set after construction because the constructor does not take it.
                message.setId(cursor.getLong(idIndex));
                result.add(message);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * AND binds tighter than OR, so the filter reads (sms with a non-empty body) OR (any mms). An
     * mms row with an empty body is kept, an sms row with body '' or NULL is dropped, and rows of
     * any other type are dropped. Newest first.
     */
    public final ArrayList getNonEmptyMessages() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE type = 'sms' AND NULLIF(body, '') IS NOT NULL OR (type = 'mms') ORDER BY date DESC", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
                List parts = Converters.toMmsParts(partsJson);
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

    /**
     * Identical SQL and mapping to getMessagesByThreadId; getMessagesByThread(long) routes here.
     */
    public final ArrayList getMessagesByThreadIdSorted(long threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId =? ORDER BY date", 1);
        query.bindLong(1, threadId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
                List parts = Converters.toMmsParts(partsJson);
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

    /**
     * One page of up to 300 messages from one thread, oldest first. offset counts rows: offset 0
     * yields messages 1–300, offset 300 yields 301–600, and a page shorter than 300 means the end
     * of the thread was reached.
     */
    public final ArrayList getMessagesPage(int offset, long threadId) {
        // Placeholder order is threadId, limit, offset, which is the order of the three binds
        // below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId = ? ORDER BY date LIMIT ? OFFSET ?", 3);
        query.bindLong(1, threadId);
        // The page size is fixed here at 300, unlike the 400 used by the conversation and contact
        // pages.
        query.bindLong(2, 300);
        query.bindLong(3, offset);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
                List parts = Converters.toMmsParts(partsJson);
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

    /**
     * Counts, per thread, the messages dated before now - maxAge. The subtraction happens in SQL,
     * so both arguments must use the same unit as the date column: with now = 10,000 and maxAge =
     * 3,000, rows with date < 7,000 are counted.
     */
    public final ArrayList getMessageCountsBefore(long now, long maxAge) {
        // GROUP BY gives one row per thread that has at least one old message; threads with none
        // are absent from the result rather than reported with a count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT threadId AS threadId, COUNT(*) AS count FROM messages_table WHERE date < (? - ?) GROUP BY threadId", 2);
        query.bindLong(1, now);
        query.bindLong(2, maxAge);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, following the SELECT list: 0 is threadId and 1 is
                // the count.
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

    /**
     * One MMS part by id, or null when no part has that id.
     */
    public final MmsPart getMmsPart(long partId) {
        MmsPart result = null;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mms_part WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, partId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int messageIdIndex = CursorUtil.getColumnIndex(cursor, "messageId");
            int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
            int seqIndex = CursorUtil.getColumnIndex(cursor, "seq");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int textIndex = CursorUtil.getColumnIndex(cursor, "text");
            int dataIndex = CursorUtil.getColumnIndex(cursor, "data");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long messageId = cursor.getLong(messageIdIndex);
                String type = cursor.getString(typeIndex);
                int seq = cursor.getInt(seqIndex);
                // name, text and data may be NULL and stay null, as in getMediaPartsOfThread.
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
    /* MessageDao.4.java: Data access for messages, conversations, contacts and starred items. Every blocking query follows one pattern: acquire a RoomSQLiteQuery, run it, then close the cursor and release the statement in a finally block. That block runs even when row mapping throws. */

    public final ArrayList searchMessages(String query) {
        // The same text fills both placeholders: one tests the message body, the other tests MMS
        // part text through EXISTS. '%' || ? || '%' makes it a substring match, so 'Hello' matches
        // 'say hello there'. Any % or _ in the search text still acts as a LIKE wildcard.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE (body LIKE '%' || ? || '%' COLLATE NOCASE) OR EXISTS (SELECT 1 FROM mms_part WHERE mms_part.messageId = messages_table.contentId AND mms_part.text LIKE '%' || ? || '%' COLLATE NOCASE)", 2);
        // Binding order follows placeholder order: body test first, part-text test second.
        statement.bindString(1, query);
        statement.bindString(2, query);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "threadId");
            int columnIndex2 = CursorUtil.getColumnIndex(cursor, "contentId");
            int columnIndex3 = CursorUtil.getColumnIndex(cursor, "address");
            int columnIndex4 = CursorUtil.getColumnIndex(cursor, "boxId");
            int columnIndex5 = CursorUtil.getColumnIndex(cursor, "type");
            int columnIndex6 = CursorUtil.getColumnIndex(cursor, "date");
            int columnIndex7 = CursorUtil.getColumnIndex(cursor, "dateSent");
            int columnIndex8 = CursorUtil.getColumnIndex(cursor, "seen");
            int columnIndex9 = CursorUtil.getColumnIndex(cursor, "read");
            int columnIndex10 = CursorUtil.getColumnIndex(cursor, "locked");
            int columnIndex11 = CursorUtil.getColumnIndex(cursor, "subId");
            int columnIndex12 = CursorUtil.getColumnIndex(cursor, "starred");
            int columnIndex13 = CursorUtil.getColumnIndex(cursor, "body");
            int columnIndex14 = CursorUtil.getColumnIndex(cursor, "errorCode");
            int columnIndex15 = CursorUtil.getColumnIndex(cursor, "deliveryStatus");
            int columnIndex16 = CursorUtil.getColumnIndex(cursor, "mmsDeliveryStatusString");
            int columnIndex17 = CursorUtil.getColumnIndex(cursor, "readReportString");
            int columnIndex18 = CursorUtil.getColumnIndex(cursor, "errorType");
            int columnIndex19 = CursorUtil.getColumnIndex(cursor, "messageSize");
            int columnIndex20 = CursorUtil.getColumnIndex(cursor, "messageType");
            int columnIndex21 = CursorUtil.getColumnIndex(cursor, "messageCatType");
            int columnIndex22 = CursorUtil.getColumnIndex(cursor, "mmsStatus");
            int columnIndex23 = CursorUtil.getColumnIndex(cursor, "subject");
            int columnIndex24 = CursorUtil.getColumnIndex(cursor, "otpCode");
            int columnIndex25 = CursorUtil.getColumnIndex(cursor, "parts");
            int columnIndex26 = CursorUtil.getColumnIndex(cursor, "messageLanguage");
            int columnIndex27 = CursorUtil.getColumnIndex(cursor, "id");
            // Each message appears at most once even when several of its parts match, because
            // EXISTS only tests for a matching part instead of joining the parts in. No ORDER BY
            // is given, so result order is not specified.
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
                List parts = Converters.toMmsParts(partsText);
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

    /**
     * The result is observable and is tied to starred_table, so changes to that table make it
     * re-run. The statement goes to PartsCallable, which runs it later, so it is not released in
     * this method. Rows come newest first by starredTime.
     */
    public final LiveData getStarredLive() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM starred_table ORDER BY starredTime DESC", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"starred_table"}, new PartsCallable(this, statement, 3));
    }

    // The starred entries, newest first, read once (getStarredLive observes the same rows)
    public final ArrayList getStarredList() {
        // Same SQL as getStarredLive but read once, and unlike that method it checks
        // assertNotSuspendingTransaction first, as the other blocking reads do.
        __db.assertNotSuspendingTransaction();
        return new PartsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM starred_table ORDER BY starredTime DESC", 0), 3).queryList();
    }

    /**
     * Reads the starred flag stored in messages_table, which updateStarredByContentIds sets;
     * starred_table, which getStarredList and getStarredLive read, is a separate table and is not
     * consulted here.
     */
    public final ArrayList getStarredMessages() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE starred = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "threadId");
            int columnIndex2 = CursorUtil.getColumnIndex(cursor, "contentId");
            int columnIndex3 = CursorUtil.getColumnIndex(cursor, "address");
            int columnIndex4 = CursorUtil.getColumnIndex(cursor, "boxId");
            int columnIndex5 = CursorUtil.getColumnIndex(cursor, "type");
            int columnIndex6 = CursorUtil.getColumnIndex(cursor, "date");
            int columnIndex7 = CursorUtil.getColumnIndex(cursor, "dateSent");
            int columnIndex8 = CursorUtil.getColumnIndex(cursor, "seen");
            int columnIndex9 = CursorUtil.getColumnIndex(cursor, "read");
            int columnIndex10 = CursorUtil.getColumnIndex(cursor, "locked");
            int columnIndex11 = CursorUtil.getColumnIndex(cursor, "subId");
            int columnIndex12 = CursorUtil.getColumnIndex(cursor, "starred");
            int columnIndex13 = CursorUtil.getColumnIndex(cursor, "body");
            int columnIndex14 = CursorUtil.getColumnIndex(cursor, "errorCode");
            int columnIndex15 = CursorUtil.getColumnIndex(cursor, "deliveryStatus");
            int columnIndex16 = CursorUtil.getColumnIndex(cursor, "mmsDeliveryStatusString");
            int columnIndex17 = CursorUtil.getColumnIndex(cursor, "readReportString");
            int columnIndex18 = CursorUtil.getColumnIndex(cursor, "errorType");
            int columnIndex19 = CursorUtil.getColumnIndex(cursor, "messageSize");
            int columnIndex20 = CursorUtil.getColumnIndex(cursor, "messageType");
            int columnIndex21 = CursorUtil.getColumnIndex(cursor, "messageCatType");
            int columnIndex22 = CursorUtil.getColumnIndex(cursor, "mmsStatus");
            int columnIndex23 = CursorUtil.getColumnIndex(cursor, "subject");
            int columnIndex24 = CursorUtil.getColumnIndex(cursor, "otpCode");
            int columnIndex25 = CursorUtil.getColumnIndex(cursor, "parts");
            int columnIndex26 = CursorUtil.getColumnIndex(cursor, "messageLanguage");
            int columnIndex27 = CursorUtil.getColumnIndex(cursor, "id");
            // Rows are mapped exactly as in searchMessages, including the parts conversion and the
            // id set after construction.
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
                List parts = Converters.toMmsParts(partsText);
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

    /**
     * Joins conversations to messages on c.id = m.threadId and reads the first joined row; a
     * conversation with many messages from the address produces many joined rows, of which only
     * one is read. 0 is returned when nothing matches.
     */
    public final long getConversationIdByAddress(String address) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT c.id FROM conversation_table AS c INNER JOIN messages_table AS m ON c.id = m.threadId WHERE m.address = ?", 1);
        statement.bindString(1, address);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            // Column 0 is c.id, the only selected column.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Reads threadId straight from messages_table without the join, so it can return a thread id
     * that has no conversation_table row, which getConversationIdByAddress would not. 0 is
     * returned when no message has this exact address.
     */
    public final long getThreadIdByAddress(String address) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT threadId FROM messages_table WHERE address = ? LIMIT 1", 1);
        statement.bindString(1, address);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Ids of conversations with unread = 1, blocked and archived ones included, unlike the live
     * unread count, which leaves both out.
     */
    public final ArrayList getUnreadConversationIds() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id FROM conversation_table WHERE unread = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * One contact by exact lookupKey, or null. The numbers text becomes a list through
     * Converters.toNumbers, photoUri may be NULL and stays null, and starred is read as a 0/1
     * integer.
     */
    public final Contact getContactByLookupKey(String lookupKey) {
        Contact contact;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM contact_table WHERE lookupKey = ?", 1);
        statement.bindString(1, lookupKey);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "lookupKey");
            int columnIndex2 = CursorUtil.getColumnIndex(cursor, "numbers");
            int columnIndex3 = CursorUtil.getColumnIndex(cursor, "name");
            int columnIndex4 = CursorUtil.getColumnIndex(cursor, "photoUri");
            int columnIndex5 = CursorUtil.getColumnIndex(cursor, "starred");
            int columnIndex6 = CursorUtil.getColumnIndex(cursor, "lastUpdate");
            if (cursor.moveToFirst()) {
                String key = cursor.getString(columnIndex);
                String numbersText = cursor.getString(columnIndex2);
                // Contact constructor order is lookupKey, numbers, name, photoUri, starred,
                // lastUpdate.
                contact = new Contact(key, Converters.toNumbers(numbersText), cursor.getString(columnIndex3), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4), cursor.getInt(columnIndex5) != 0, cursor.getLong(columnIndex6));
            } else {
                contact = null;
            }
            return contact;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final LiveData getUnreadConversationCountLive() {
        // The count leaves out blocked and archived conversations. The live result refreshes
        // whenever conversation_table changes, and the statement is handed to PartsCallable rather
        // than released here.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM conversation_table WHERE blocked = 0 AND archived = 0 AND unread = 1", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"conversation_table"}, new PartsCallable(this, statement, 5));
    }

    /**
     * Requires read = 0 and seen = 0 together, so a message that is seen but not read is left out.
     * Oldest first, so index 0 holds the earliest unread message.
     */
    public final ArrayList getUnreadMessagesByThreadId(long threadId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId = ? AND read = 0 AND seen = 0 ORDER BY date ASC", 1);
        statement.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "threadId");
            int columnIndex2 = CursorUtil.getColumnIndex(cursor, "contentId");
            int columnIndex3 = CursorUtil.getColumnIndex(cursor, "address");
            int columnIndex4 = CursorUtil.getColumnIndex(cursor, "boxId");
            int columnIndex5 = CursorUtil.getColumnIndex(cursor, "type");
            int columnIndex6 = CursorUtil.getColumnIndex(cursor, "date");
            int columnIndex7 = CursorUtil.getColumnIndex(cursor, "dateSent");
            int columnIndex8 = CursorUtil.getColumnIndex(cursor, "seen");
            int columnIndex9 = CursorUtil.getColumnIndex(cursor, "read");
            int columnIndex10 = CursorUtil.getColumnIndex(cursor, "locked");
            int columnIndex11 = CursorUtil.getColumnIndex(cursor, "subId");
            int columnIndex12 = CursorUtil.getColumnIndex(cursor, "starred");
            int columnIndex13 = CursorUtil.getColumnIndex(cursor, "body");
            int columnIndex14 = CursorUtil.getColumnIndex(cursor, "errorCode");
            int columnIndex15 = CursorUtil.getColumnIndex(cursor, "deliveryStatus");
            int columnIndex16 = CursorUtil.getColumnIndex(cursor, "mmsDeliveryStatusString");
            int columnIndex17 = CursorUtil.getColumnIndex(cursor, "readReportString");
            int columnIndex18 = CursorUtil.getColumnIndex(cursor, "errorType");
            int columnIndex19 = CursorUtil.getColumnIndex(cursor, "messageSize");
            int columnIndex20 = CursorUtil.getColumnIndex(cursor, "messageType");
            int columnIndex21 = CursorUtil.getColumnIndex(cursor, "messageCatType");
            int columnIndex22 = CursorUtil.getColumnIndex(cursor, "mmsStatus");
            int columnIndex23 = CursorUtil.getColumnIndex(cursor, "subject");
            int columnIndex24 = CursorUtil.getColumnIndex(cursor, "otpCode");
            int columnIndex25 = CursorUtil.getColumnIndex(cursor, "parts");
            int columnIndex26 = CursorUtil.getColumnIndex(cursor, "messageLanguage");
            int columnIndex27 = CursorUtil.getColumnIndex(cursor, "id");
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
                List parts = Converters.toMmsParts(partsText);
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
     * A single insert wrapped in its own transaction opened after the suspending-transaction
     * check. If the caller already holds an outer transaction, Android nests this one and the
     * outer transaction decides whether the insert commits.
     */
    public final void insertBot(AiChatBot bot) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAiChatBot.insert(bot);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    /* MessageDao.5.java: DAO over a RoomDatabase wrapper. Every public method first asserts it is not inside a suspending transaction and then runs its write inside one explicit transaction, so a statement either commits fully or is rolled back when endTransaction runs without setTransactionSuccessful. */

  public final ArrayList<Conversation> getConversations() {
    // Leaves out id 0, archived rows, blocked rows, rows without recipientsIds and rows whose
    // draft is NULL. Sorting is by pinned, then by draft text descending, then by date: with equal
    // pin state a draft 'b' sorts before 'a', and under the default binary collation any non-empty
    // draft sorts before '', the smallest string.
    final String _sql = "SELECT * FROM conversation_table  WHERE id != 0 AND archived = 0 AND blocked = 0 AND recipientsIds IS NOT NULL AND draft IS NOT NULL ORDER BY pinned DESC, draft DESC, date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
      final int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
      final int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
      final int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
      final int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
      final int _cursorIndexOfIsAiChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isAiChat");
      // Unlike the other conversation reads, the list here is typed ArrayList<Conversation>.
      final ArrayList<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Conversation _item = new Conversation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpArchived;
        _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
        _item.setArchived(_tmpArchived);
        final boolean _tmpBlocked;
        _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
        _item.setBlocked(_tmpBlocked);
        final boolean _tmpPinned;
        _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
        _item.setPinned(_tmpPinned);
        final ArrayList<Long> _tmpRecipientsIds;
        // recipientsIds cannot be NULL in this result because the WHERE clause requires it, so the
        // converter never receives null from this query.
        final String _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
        _tmpRecipientsIds = Converters.toRecipientIdList(_tmp);
        _item.setRecipientsIds(_tmpRecipientsIds);
        final ArrayList<Recipient> _tmpRecipients;
        final String _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
        _tmpRecipients = Converters.toRecipientList(_tmp_1);
        _item.setRecipients(_tmpRecipients);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpSnippet;
        _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
        _item.setSnippet(_tmpSnippet);
        final int _tmpUnReadMessageCount;
        _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
        _item.setUnReadMessageCount(_tmpUnReadMessageCount);
        final boolean _tmpRegExCheck;
        _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
        _item.setRegExCheck(_tmpRegExCheck);
        final Message _tmpLastMessage;
        final String _tmp_2;
        // lastMessage has no such guarantee, so NULL is checked and passed to jsonToMessage as
        // null.
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _tmpLastMessage = Converters.jsonToMessage(_tmp_2);
        _item.setLastMessage(_tmpLastMessage);
        final boolean _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
        _item.setUnread(_tmpUnread);
        final String _tmpDraft;
        // draft is non-NULL here because of the WHERE clause, though it may still be an empty
        // string.
        _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        _item.setDraft(_tmpDraft);
        final int _tmpMessageCatType;
        _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
        _item.setMessageCatType(_tmpMessageCatType);
        final int _tmpMessageCount;
        _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
        _item.setMessageCount(_tmpMessageCount);
        final String _tmpOtpCode;
        _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
        _item.setOtpCode(_tmpOtpCode);
        final String _tmpBlockReason;
        if (_cursor.isNull(_cursorIndexOfBlockReason)) {
          _tmpBlockReason = null;
        } else {
          _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
        }
        _item.setBlockReason(_tmpBlockReason);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpShortCode;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShortCode);
        // shortCode is stored as an integer; any nonzero value reads as true.
        _tmpShortCode = _tmp_3 != 0;
        _item.setShortCode(_tmpShortCode);
        final boolean _tmpIsAiChat;
        _tmpIsAiChat = _cursor.getInt(_cursorIndexOfIsAiChat) != 0;
        _item.setAiChat(_tmpIsAiChat);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All contacts go through one adapter call inside one transaction: if the third of five fails,
   * endTransaction runs without setTransactionSuccessful and the first two are rolled back as
   * well.
   */
  public final void insertContacts(final ArrayList<Contact> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one conversation inside its own transaction, after the suspending-transaction check.
   */
  public final void insertConversation(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquire, bind, then execute inside a transaction; the outer finally hands the shared statement
   * back even when executeUpdateDelete or endTransaction throws, so a later call can reuse it.
   */
  public final void deleteScheduledMessage(final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScheduledMessage.acquire();
    // SQLite binding positions start at 1, not 0.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteScheduledMessage.release(_stmt);
    }
  }

  /**
   * Builds the SQL per call with one placeholder per element: three ids give 'IN (?,?,?)'. The
   * statement is compiled for each call instead of being shared, because its text depends on the
   * list size.
   */
  public final void deleteMessagesByThreadIds(final List<Long> threadids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM messages_table WHERE threadId IN (");
    final int _inputSize = threadids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each Long is unboxed while binding, so a null element throws NullPointerException before the
    // transaction opens and nothing is deleted.
    for (long _item : threadids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Only the execute runs inside the transaction; building, compiling and binding happen before
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same construction as deleteMessagesByThreadIds but matching contentId. An empty list produces
   * 'IN ()', which SQLite accepts and which matches no rows.
   */
  public final void deleteMessagesByContentIds(final ArrayList<Long> contentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM messages_table WHERE contentId IN (");
    final int _inputSize = contentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : contentIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same SQL as deleteMessagesByContentIds but accepts any List; deleteMessages reaches an
   * equivalent statement through deleteWhereIn.
   */
  public final void deleteMessagesByContentIdList(final List<Long> contentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM messages_table WHERE contentId IN (");
    final int _inputSize = contentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : contentIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement needs no bindings and runs as compiled inside one transaction.
   */
  public final void deleteAllAiChatConversations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAiChatConversation.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAiChatConversation.release(_stmt);
    }
  }

  /**
   * Binds two strings and two integers at placeholders 1–4 in parameter order. isRegExCheck is
   * bound exactly as given, so any int value, not only 0 or 1, reaches the database.
   */
  public final void updateMessageRegex(final String passedRegex, final String passedConditions,
      final int isRegExCheck, final long totalConditions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageRegex.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, passedRegex);
    _argIndex = 2;
    _stmt.bindString(_argIndex, passedConditions);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, isRegExCheck);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, totalConditions);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMessageRegex.release(_stmt);
    }
  }

  /**
   * The flag takes placeholder 1 and the ids follow from 2: ids [7, 9] with blocked true bind 1→1,
   * 2→7, 3→9 against 'SET blocked = ? WHERE id IN (?,?)'.
   */
  public final void updateBlockedByIds(final List<Long> ids, final boolean blocked) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE conversation_table SET blocked = ? WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The boolean is stored as 1 or 0.
    final int _tmp = blocked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the result text, a constant 1, totalConditions and the int threadId widened to long, at
   * positions 1–4. The constant means this variant always writes 1 in the second slot, while
   * updateAiChatResponse can write 0 there.
   */
  public final void updateAiChatResponseById(final int threadId, final long totalConditions,
      final String passedResult) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAiChatResponse_1.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, passedResult);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, totalConditions);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAiChatResponse_1.release(_stmt);
    }
  }

  /**
   * exactSearchActive is bound as 1 or 0 between the text and the thread id, so the statement has
   * three placeholders. updateAiChatResponse2 forwards here with its completed argument in that
   * flag slot.
   */
  public final void updateAiChatResponse(final int threadId, final String passedResult,
      final boolean exactSearchActive) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAiChatResponse.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, passedResult);
    _argIndex = 2;
    final int _tmp = exactSearchActive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAiChatResponse.release(_stmt);
    }
  }

  /**
   * Same layout as updateBlockedByIds with the archived flag first. Archiving leaves blocked
   * unchanged, and getTrashedConversations lists only archived rows that are also unblocked.
   */
  public final void updateArchivedByIds(final List<Long> ids, final boolean archived) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE conversation_table SET archived = ? WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = archived ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The message is serialized with Converters.messageToJson and bound as text. Binding order is
   * threadId, json, unread count, unread flag, date, which differs from the parameter order; the
   * statement's placeholders dictate the binding order, so reordering parameters is harmless but
   * reordering the binds is not.
   */
  public final void updateConversationLastMessage(final long threadId, final Message lastMessage,
      final long date, final int unReadMessageCount, final boolean unread) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    _argIndex = 2;
    final String _tmp;
    _tmp = Converters.messageToJson(lastMessage);
    _stmt.bindString(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, unReadMessageCount);
    _argIndex = 4;
    final int _tmp_1 = unread ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    // date fills the last of the five placeholders even though it is the third parameter.
    _stmt.bindLong(_argIndex, date);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConversation.release(_stmt);
    }
  }

  /**
   * Updates one contact through the contact update adapter inside its own transaction; how that
   * adapter matches the row is defined by the adapter.
   */
  public final void updateContact(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds passedNumber, lastMessageId, totalMessage, the flag as 1/0, then
   * contactConversationThreadId last, even though it is the third parameter.
   */
  public final void updateConversationRecipients(final String passedNumber, final long lastMessageId,
      final long contactConversationThreadId, final int totalMessage,
      final boolean hasInitialMessages) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversation_1.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, passedNumber);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lastMessageId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, totalMessage);
    _argIndex = 4;
    final int _tmp = hasInitialMessages ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, contactConversationThreadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConversation_1.release(_stmt);
    }
  }

  /**
   * Two bindings: the category value first, the uid second.
   */
  public final void updateConversationCatType(final int catType, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationCatType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, catType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConversationCatType.release(_stmt);
    }
  }

  /**
   * The recipients list is collapsed into one string by Converters.fromList before binding, and id
   * is bound second.
   */
  public final void updateConversationRecipientsForContact(final ArrayList<String> recipients,
      final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationForContact.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = Converters.fromList(recipients);
    _stmt.bindString(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConversationForContact.release(_stmt);
    }
  }

  /**
   * Only the thread id is bound; a thread id that matches no row changes nothing and the
   * transaction still commits.
   */
  public final void clearLastMessage(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMessageToNull.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastMessageToNull.release(_stmt);
    }
  }

  /**
   * Single-row form; updateMessages is the list form and uses the same adapter.
   */
  public final void updateMessage(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets response to '' and is_response_delete to 1 for each listed chat_id, so the rows stay in
   * the table. Each Integer is unboxed while binding, so a null element throws before the
   * transaction opens.
   */
  public final void clearAiChatResponses(final ArrayList<Integer> currentReversedList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE ai_chat_table SET response = '', is_response_delete = 1 WHERE chat_id IN (");
    final int _inputSize = currentReversedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : currentReversedList) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Mirror of clearAiChatResponses for user_query and is_query_delete; calling both with the same
   * ids leaves those rows with both texts empty and both flags set to 1.
   */
  public final void clearAiChatQueries(final ArrayList<Integer> currentReversedListAiChatQuery) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE ai_chat_table SET user_query = '', is_query_delete = 1 WHERE chat_id IN (");
    final int _inputSize = currentReversedListAiChatQuery.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : currentReversedListAiChatQuery) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All messages go through handleMultiple inside one transaction, so a failure on one message
   * rolls back the updates to the others.
   */
  public final void updateMessages(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Read flag as 1/0 at placeholder 1, thread id at placeholder 2.
   */
  public final void updateReadStatus(final long threadId, final boolean isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    final int _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  /**
   * Changes only the starred column of messages_table, which getStarredMessages reads;
   * starred_table is not touched, so getStarredList and getStarredLive do not reflect this change.
   */
  public final void updateStarredByContentIds(final List<Long> contentIds, final boolean starred) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE messages_table SET starred = ? WHERE contentId IN (");
    final int _inputSize = contentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = starred ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : contentIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Three bindings: seen as 1/0, read as 1/0, then the thread id.
   */
  public final void updateSeenAndReadByThreadId(final long threadId, final boolean seen,
      final boolean read) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeenAndReadMessageByThreadId.acquire();
    int _argIndex = 1;
    final int _tmp = seen ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSeenAndReadMessageByThreadId.release(_stmt);
    }
  }

  /**
   * Whole list in one transaction through handleMultiple; a failure on any conversation rolls back
   * the rest.
   */
  public final void updateConversations(final ArrayList<Conversation> conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConversation.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same layout as the blocked and archived updates; pinned is the first sort key in
   * getVisibleConversations, getConversations and getConversationSummary.
   */
  public final void updatePinnedByIds(final List<Long> ids, final boolean isPinned) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE conversation_table SET pinned = ? WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = isPinned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
    /**
     * Loads the whole messages table into memory with no filter; getMessagesByBox filters this
     * list in Java, so its cost grows with the size of the table.
     */
    public final ArrayList getAllMessages() {
        // Every stored message, in table order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_table", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
                List parts = Converters.toMmsParts(partsJson);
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

    /**
     * Filters on type = 'sms' in SQL, unlike getMessagesByBox, which also tests isSms() but does
     * so after loading every message.
     */
    public final ArrayList getAllSms() {
        // The stored SMS, newest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE type = 'sms' ORDER BY date DESC", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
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
                List parts = Converters.toMmsParts(partsJson);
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

    // Threads the user can search, read and list; the synchronous reads below map rows with
    // PartsCallable, whose query is released when the callable is collected.
    public final ArrayList getConversationList() {
        // Same rows as getConversationPage without paging: all conversations that are not blocked,
        // archived included, newest first. It passes the same PartsCallable argument as the other
        // full-row conversation reads below.
        __db.assertNotSuspendingTransaction();
        return new PartsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE blocked = 0 ORDER BY date DESC", 0), 4).queryList();
    }

    /**
     * Only non-empty drafts, since NULLIF maps '' to NULL; blocked and archived conversations are
     * included.
     */
    public final ArrayList getConversationsWithDrafts() {
        __db.assertNotSuspendingTransaction();
        return new PartsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE NULLIF(draft, '') IS NOT NULL ORDER BY date DESC", 0), 4).queryList();
    }

    // Blocked threads
    public final ArrayList getSpamConversations() {
        // archived is not tested, so a blocked conversation that is also archived appears here.
        __db.assertNotSuspendingTransaction();
        return new PartsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE blocked = 1 ORDER BY date DESC", 0), 4).queryList();
    }

    // Archived threads
    public final ArrayList getTrashedConversations() {
        // A conversation that is both archived and blocked appears in getSpamConversations, not
        // here.
        __db.assertNotSuspendingTransaction();
        return new PartsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE archived = 1 AND blocked = 0 ORDER BY date DESC", 0), 4).queryList();
    }

    /**
     * Live list re-queried on each conversation_table write; excludes blocked and archived rows
     * and sorts pinned first, then newest.
     */
    public final LiveData getConversationSummary() {
        return __db.getInvalidationTracker().createLiveData(new String[]{"conversation_table"}, new PartsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE blocked = 0 AND archived = 0 ORDER BY pinned DESC, date DESC", 0), 4));
    }

    // Blocked threads, newest first, observed for the blocked list
    public final LiveData getBlockedConversationsLive() {
        // Same filter and order as getSpamConversations, but observed instead of read once.
        return __db.getInvalidationTracker().createLiveData(new String[]{"conversation_table"}, new PartsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE blocked = 1 ORDER BY date DESC", 0), 4));
    }

    /**
     * Counts exactly the rows getTrashedConversations returns, so after each conversation_table
     * change the count matches that list's size.
     */
    public final LiveData getArchivedCountLive() {
        return __db.getInvalidationTracker().createLiveData(new String[]{"conversation_table"}, new PartsCallable(this, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM conversation_table WHERE archived = 1 AND blocked = 0", 0), 5));
    }

    /**
     * All conversation ids, blocked and archived included; add(long) autoboxes each id into a
     * Long.
     */
    public final ArrayList getConversationIds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM conversation_table", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            ArrayList ids = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
            return ids;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Messages that failed to send (SMS box 5)
    public final ArrayList getConversationPreviews() {
        // Delegates to getMessagesByBox, which loads every message before filtering.
        return getMessagesByBox(5);
    }

    /**
     * Keeps messages whose boxId equals the argument and whose isSms() is true, so an MMS with the
     * same boxId is dropped: boxId 3 keeps only sms rows in box 3. Order follows getAllMessages,
     * which has no ORDER BY.
     */
    private ArrayList getMessagesByBox(int boxId) {
        ArrayList result = new ArrayList();
        for (Object message : getAllMessages()) {
            // The list from getAllMessages is raw, so each element is cast to Message before its
            // fields are read.
            if (((Message) message).getBoxId() == boxId && ((Message) message).isSms()) {
                result.add(message);
            }
        }
        return result;
    }

    /** The thread's messages whose text contains query (the compose screen opened from a search). */
    public final ArrayList getMessagesByThread(long threadId, String query) {
        // Delegates to the abstract searchMessages(long, String) overload, not to the concrete
        // searchMessages(String) above, which searches every thread.
        return searchMessages(threadId, query);
    }

    public final ArrayList getMessagesByThread(long threadId) {
        // Oldest first, through getMessagesByThreadIdSorted.
        return getMessagesByThreadIdSorted(threadId);
    }

    // Content ids of the messages older than now - maxAge
    public final ArrayList getOldMessageContentIds(long now, long maxAge) {
        // At most 200 ids per call with no ORDER BY, so which old rows come back is not specified.
        // With 450 old messages, deleting each batch before the next call clears them in three
        // calls of 200, 200 and 50. The cutoff now - maxAge is computed in SQL, as in
        // getMessageCountsBefore.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT contentId FROM messages_table WHERE date < (? - ?) LIMIT 200", 2);
        query.bindLong(1, now);
        query.bindLong(2, maxAge);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            ArrayList ids = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
            return ids;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final String getAddressByThreadId(long threadId) {
        // Newest non-empty address in the thread: '' and NULL addresses are skipped through
        // NULLIF, and null is returned when no address remains.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT address FROM messages_table WHERE threadId = ? AND NULLIF(address, '') IS NOT NULL ORDER BY date DESC LIMIT 1", 1);
        query.bindLong(1, threadId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // 0 when no recipient has this address
    public final long getRecipientIdForAddress(String address) {
        // Plain equality on address, so '+100' and '100' count as different addresses.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM recipient_table WHERE address = ? LIMIT 1", 1);
        query.bindString(1, address);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // The contact one of whose numbers is this address (numbers are stored as JSON)
    public final Contact findContactByNumber(String number) {
        // The number is wrapped in double quotes inside the LIKE pattern, so it must appear as a
        // whole quoted value: 123 matches text containing "123" but not "1234". LIKE ignores ASCII
        // case, and any % or _ in the number acts as a wildcard.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact_table WHERE numbers LIKE '%\"' || ? || '\"%' LIMIT 1", 1);
        query.bindString(1, number);
        __db.assertNotSuspendingTransaction();
        // The query is handed to PartsCallable and read through queryList; only the first mapped
        // contact is kept, and an empty result gives null.
        ArrayList contacts = new PartsCallable(this, query, 7).queryList();
        return contacts.isEmpty() ? null : (Contact) contacts.get(0);
    }

    public final ArrayList getContactsPage(int offset) {
        // 400 contacts per page ordered by name; the page size is literal in the SQL and only the
        // offset is bound, so offset 400 returns contacts 401–800.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact_table ORDER BY name LIMIT 400 OFFSET ?", 1);
        query.bindLong(1, offset);
        __db.assertNotSuspendingTransaction();
        return new PartsCallable(this, query, 7).queryList();
    }

    /** Every contact by name, read again whenever contact_table changes (the contacts sync). */
    public final LiveData getContactsLive() {
        return __db.getInvalidationTracker().createLiveData(new String[]{"contact_table"}, new PartsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM contact_table ORDER BY name", 0), 7));
    }

    public final ArrayList getAiChats(int start) {
        // chat_id > start is strict, so start itself is excluded: start 10 returns chats 11, 12
        // and so on in ascending chat_id order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ai_chat_table WHERE chat_id > ? ORDER BY chat_id", 1);
        query.bindLong(1, start);
        __db.assertNotSuspendingTransaction();
        return new PartsCallable(this, query, 0).queryList();
    }

    public final LiveData getAiChatsLive() {
        // All AI chat rows by chat_id, re-queried on each ai_chat_table write.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ai_chat_table"}, new PartsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM ai_chat_table ORDER BY chat_id", 0), 0));
    }

    public final int getLatestAiChatId() {
        // MAX over an empty table yields NULL and IFNULL turns it into 0. Passing the returned
        // value to getAiChats later returns only chats whose chat_id is higher than the current
        // maximum.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(chat_id), 0) FROM ai_chat_table", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            // An aggregate query produces one row even on an empty table, so moveToFirst succeeds
            // and column 0 holds the IFNULL result.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Forwards unchanged: completed lands in the 1/0 slot that updateAiChatResponse names
     * exactSearchActive, and chatId in the id slot.
     */
    public final void updateAiChatResponse2(int chatId, String response, boolean completed) {
        updateAiChatResponse(chatId, response, completed);
    }

    public final void deleteAllContacts() {
        // Runs the shared no-argument statement through runStatement inside one transaction.
        runStatement(__preparedStmtOfDeleteAllContacts);
    }

    /**
     * Same acquire, bind, execute and release order as deleteScheduledMessage, binding one content
     * id at position 1.
     */
    public final void deleteStarredMessage(long contentId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDeleteStarredMessage.acquire();
        statement.bindLong(1, contentId);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteStarredMessage.release(statement);
        }
    }

    public final void deleteStarredByThreadIds(List threadIds) {
        // sqlStart ends with 'IN (' because deleteWhereIn appends the placeholders and the closing
        // parenthesis itself.
        deleteWhereIn("DELETE FROM starred_table WHERE threadId IN (", threadIds);
    }

    // Deletes the conversations with these ids
    public final void purgeMessages(List conversationIds) {
        // The SQL names only conversation_table; rows in messages_table are deleted by
        // deleteMessagesByThreadIds, not here.
        deleteWhereIn("DELETE FROM conversation_table WHERE id IN (", conversationIds);
    }

    // Deletes the messages with these content ids
    public final void deleteMessages(List contentIds) {
        // Same SQL as deleteMessagesByContentIds, but the elements of this raw List are converted
        // through Number by deleteWhereIn.
        deleteWhereIn("DELETE FROM messages_table WHERE contentId IN (", contentIds);
    }

    /**
     * For shared statements with no placeholders: acquire, run inside a transaction, then release
     * in finally even when the execute throws.
     */
    private void runStatement(SharedSQLiteStatement shared) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    /**
     * sqlStart must end just before the placeholder list, since this method appends one '?' per id
     * and then ')'. With ids [4, 5] and 'DELETE FROM x WHERE id IN (' the compiled SQL ends 'IN
     * (?,?)'. The statement is compiled per call and not shared.
     */
    private void deleteWhereIn(String sqlStart, List ids) {
        __db.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(sqlStart);
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        SupportSQLiteStatement statement = __db.compileStatement(builder.toString());
        int index = 1;
        // Each element is cast to Number, so Integer and Long ids both work (Integer 7 binds as
        // 7L); a non-Number element throws ClassCastException and a null throws
        // NullPointerException, both before the transaction opens.
        for (Object id : ids) {
            statement.bindLong(index++, ((Number) id).longValue());
        }
        // Only the execute runs in the transaction, so a failure there rolls back the whole
        // delete.
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Static accessor for the converters field, taking the DAO as its argument.
     */
    public static Converters getConverters(MessageDao dao) {
        return dao.__converters;
    }

    /**
     * Static accessor for the database field, taking the DAO as its argument.
     */
    public static RoomDatabase getDb(MessageDao dao) {
        return dao.__db;
    }

    // Implemented by MessageDao_Impl
    public abstract ArrayList getUnreadMessagesByThread(long threadId);

    /**
     * These abstract members keep MessageDao from being used without a subclass;
     * getMessagesByThread(long, String) above depends on one of them, searchMessages(long,
     * String).
     */
    public abstract ArrayList getCustomizedConversations();

    public abstract ArrayList getUnreadMessageIds(long threadId);

    public abstract ArrayList getRecentConversationsWithLimit();

    public abstract ArrayList getAllScheduledMessages();

    public abstract ArrayList getRecipientsByIds(List list);

    public abstract Recipient getRecipientByAddress(String address);

    public abstract ScheduledMessage getScheduledMessageById(long scheduledId);

    public abstract LiveData observeScheduledMessages();

    public abstract void updatePhoneNumberIsDefault(long id);

    public abstract void updateRegExCheckInConv(long conversationId);

    /**
     * Called by getMessagesByThread(long, String); a separate overload from the concrete
     * searchMessages(String), which searches every thread.
     */
    public abstract ArrayList searchMessages(long threadId, String query);

    public abstract void insertMessages(ArrayList list);

    public abstract void insertMmsPart(MmsPart part);

    public abstract void insertOrUpdateConversation(long conversationId, Message message);

    public abstract void insertPhoneNumbers(List list);

    public abstract void markDelivered(long threadId, int type, long dateSent, boolean mms);

    public abstract void insertStarred(Starred starred);

    public abstract void insertRecipients(ArrayList list);

    public abstract void updateAiChatForReply(String reply, int messageId, String reference, int position, int length);

    public abstract void saveDraftMessage(long conversationId, String draft);

    public abstract void markSent(int status, long messageId);

    public abstract void removeDeletedRecord();

    public abstract void insertConversations(ArrayList list);

    public abstract void markDeliveryFailed(long threadId, int type, int error, long dateSent, boolean mms);

    public abstract void markFailed(int errorType, int errorCode, long messageId);

    public abstract void markSentWithStatus(long messageId);

    public abstract void insertScheduledMessage(ScheduledMessage message);

    public abstract void setConversationName(long conversationId, String name);

    public abstract void insertMessage(Message message);
}
