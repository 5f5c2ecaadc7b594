/*
 * Wraps one DAO object shared by every caller. Most methods forward a single MessageDao call and
 * return its result unchanged, with no caching or threading of their own. The object is stored
 * under the Migrations type and cast to MessageDao at each call, so the constructor must receive
 * something that is both. Several public methods reach the same DAO call under different names.
 * The deleteConversations overloads make two calls in a fixed order. Methods with a Kotlin
 * non-null check reject a null argument before touching the DAO.
 */
package sms.app.messages.app.message.box.message.me.widget;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;
import androidx.lifecycle.LiveData;

public final class SmsRepository {
    /**
     * Set once in the constructor and never replaced; it is the class's only state.
     */
    private final Migrations smsDao;

    public SmsRepository(Migrations migrations) {
        this.smsDao = migrations;
    }

    /**
     * Static accessor that lets the coroutine bodies in this package reach the private field. It
     * returns the raw object, which those callers cast to MessageDao themselves.
     */
    public static final Migrations getDao(SmsRepository repo) {
        return repo.smsDao;
    }

    /**
     * Has no null check, unlike removeMessagesById, which calls the same purgeMessages.
     */
    public final void purgeMessages(List conversationIds) {
        ((MessageDao) this.smsDao).purgeMessages(conversationIds);
    }

    /**
     * Forwards to deleteMessagesByThreadIds, the same call deleteConversations makes first, after
     * rejecting a null list.
     */
    public final void updateMessages(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDao) this.smsDao).deleteMessagesByThreadIds(ids);
    }

    /**
     * Returns a boxed Long, so a caller that unboxes it without a check throws if the DAO returned
     * null.
     */
    public final Long findThreadId(long messageId) {
        return ((MessageDao) this.smsDao).getMessageDateByContentId(messageId);
    }

    /**
     * Returns the LiveData from getArchivedCountLive, so observers are updated whenever the DAO
     * emits.
     */
    public final LiveData getMessageCounts() {
        return ((MessageDao) this.smsDao).getArchivedCountLive();
    }

    public final Contact findContactByAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((MessageDao) this.smsDao).findContactByNumber(address);
    }

    /**
     * The page number goes straight to getContactsPage, the same call getContacts makes.
     */
    public final ArrayList<Contact> getMessagesByType(int page) {
        return ((MessageDao) this.smsDao).getContactsPage(page);
    }

    /**
     * Returns the DAO's getContactCount.
     */
    public final int getUnreadCount() {
        return ((MessageDao) this.smsDao).getContactCount();
    }

    /**
     * The page number goes straight to getConversationPage.
     */
    public final ArrayList getConversationsByType(int page) {
        return ((MessageDao) this.smsDao).getConversationPage(page);
    }

    /**
     * Same DAO call as findConversation and isThreadBlocked.
     */
    public final Conversation getConversation(long id) {
        return ((MessageDao) this.smsDao).getConversationById(id);
    }

    public final ArrayList getAllMessages() {
        return ((MessageDao) this.smsDao).getAllMessages();
    }

    /**
     * Returns getRecentConversations from the DAO; getRecentConversations on this class calls
     * getConversationList instead.
     */
    public final ArrayList getConversationIds() {
        return ((MessageDao) this.smsDao).getRecentConversations();
    }

    /** The thread's newest message left, or null. */
    public final Message findLastMessage(long threadId) {
        // Same DAO call as getMessageById.
        return ((MessageDao) this.smsDao).getLatestMessageInThread(threadId);
    }

    /** The DAO itself, for the widget's conversation list. */
    public final MessageDao getDb() {
        // Returns the same object as getDao, already cast.
        return (MessageDao) this.smsDao;
    }

    /**
     * Same DAO call as getPhoneNumbers.
     */
    public final ArrayList getAllThreads() {
        return ((MessageDao) this.smsDao).getDefaultPhoneNumbers();
    }

    /**
     * Takes a thread id, not a message id, and makes the same call as findLastMessage.
     */
    public final Message getMessageById(long threadId) {
        return ((MessageDao) this.smsDao).getLatestMessageInThread(threadId);
    }

    /**
     * Returns the LiveData from observeMediaPartsOfThread; getMessagesForThread is its one-shot
     * counterpart.
     */
    public final LiveData getMessageCountForThread(long threadId) {
        return ((MessageDao) this.smsDao).observeMediaPartsOfThread(threadId);
    }

    /**
     * Same call as getMessageByContentId: the argument reaches getMessageByContentIdSimple.
     */
    public final Message getLatestMessage(long threadId) {
        return ((MessageDao) this.smsDao).getMessageByContentIdSimple(threadId);
    }

    public final ArrayList getMessagesForThread(long threadId) {
        return ((MessageDao) this.smsDao).getMediaPartsOfThread(threadId);
    }

    /**
     * The thread id is passed to getMmsMessageByContentId as its argument.
     */
    public final Message getLastMessage(long threadId) {
        return ((MessageDao) this.smsDao).getMmsMessageByContentId(threadId);
    }

    public final ArrayList getSmsList() {
        return ((MessageDao) this.smsDao).getAllContentIds();
    }

    public final MmsPart getMmsPart(long id) {
        return ((MessageDao) this.smsDao).getMmsPart(id);
    }

    /**
     * Returns getNonEmptyMessages from the DAO.
     */
    public final ArrayList getPendingMessages() {
        return ((MessageDao) this.smsDao).getNonEmptyMessages();
    }

    public final ArrayList getScheduledMessages() {
        return ((MessageDao) this.smsDao).getAllScheduledMessages();
    }

    /**
     * The address is passed on without a null check, and the result is a primitive long, so the
     * DAO call must always produce a value.
     */
    public final long getThreadIdForAddress(String address) {
        return ((MessageDao) this.smsDao).getThreadIdByAddress(address);
    }

    public final Recipient getRecipientByAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((MessageDao) this.smsDao).getRecipientByAddress(address);
    }

    /**
     * Same call as getRecipients.
     */
    public final ArrayList getArchivedConversations() {
        return ((MessageDao) this.smsDao).getRecipients();
    }

    /**
     * Same call as getRecipientsByIds, but this one rejects a null list first.
     */
    public final ArrayList getMessagesByIds(ArrayList id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return ((MessageDao) this.smsDao).getRecipientsByIds(id);
    }

    public final ArrayList getTrashedConversations() {
        return ((MessageDao) this.smsDao).getTrashedConversations();
    }

    public final ArrayList getSpamConversations() {
        return ((MessageDao) this.smsDao).getSpamConversations();
    }

    public final long getRecipientIdForAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((MessageDao) this.smsDao).getRecipientIdForAddress(address);
    }

    public final ArrayList getConversationsWithDrafts() {
        return ((MessageDao) this.smsDao).getConversationsWithDrafts();
    }

    public final void insertContacts(ArrayList contacts) {
        ((MessageDao) this.smsDao).insertContacts(contacts);
    }

    public final LiveData getUnreadMessageCounts() {
        return ((MessageDao) this.smsDao).getUnreadConversationCountLive();
    }

    /**
     * Same insertConversation call as saveConversation.
     */
    public final void updateConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        ((MessageDao) this.smsDao).insertConversation(conversation);
    }

    public final void saveMessages(ArrayList conversations) {
        ((MessageDao) this.smsDao).insertConversations(conversations);
    }

    /**
     * Same call as updateMessageCatType; the status comes first, then the id.
     */
    public final void setConversationStatus(int status, long conversationId) {
        ((MessageDao) this.smsDao).updateConversationCatType(status, conversationId);
    }

    public final void updateLastMessage(long conversationId, Message lastMessage) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        ((MessageDao) this.smsDao).insertOrUpdateConversation(conversationId, lastMessage);
    }

    public final void insertMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((MessageDao) this.smsDao).insertMessage(message);
    }

    public final void insertMessages(ArrayList messages) {
        ((MessageDao) this.smsDao).insertMessages(messages);
    }

    public final void insertMmsPart(MmsPart mmsPart) {
        Intrinsics.checkNotNullParameter(mmsPart, "mmsPart");
        ((MessageDao) this.smsDao).insertMmsPart(mmsPart);
    }

    public final void updatePhoneNumbers(List phoneNumberList) {
        Intrinsics.checkNotNullParameter(phoneNumberList, "phoneNumberList");
        ((MessageDao) this.smsDao).insertPhoneNumbers(phoneNumberList);
    }

    /**
     * Forwards to insertRecipients, as saveRecipients does.
     */
    public final void removeConversations(ArrayList recipients) {
        ((MessageDao) this.smsDao).insertRecipients(recipients);
    }

    /**
     * Makes the same updateBlockedByIds call as updateConversations(List, boolean), but adds a
     * null check.
     */
    public final void setConversationsRead(List conversationIds, boolean flag) {
        Intrinsics.checkNotNullParameter(conversationIds, "conversationIds");
        ((MessageDao) this.smsDao).updateBlockedByIds(conversationIds, flag);
    }

    /**
     * Forwards to updateArchivedByIds with the same list and flag.
     */
    public final void setMessagesRead(List ids, boolean flag) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDao) this.smsDao).updateArchivedByIds(ids, flag);
    }

    /**
     * Arguments reach updateConversationLastMessage in the same order after the null check on
     * lastMessage.
     */
    public final void updateConversationSummary(long conversationId, Message lastMessage, long date, int count, boolean flag) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        ((MessageDao) this.smsDao).updateConversationLastMessage(conversationId, lastMessage, date, count, flag);
    }

    /**
     * Arguments reach updateConversationRecipients in the same order after the null check on
     * snippet.
     */
    public final void saveSnippet(String snippet, long timestamp, long id, int count, boolean flag) {
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        ((MessageDao) this.smsDao).updateConversationRecipients(snippet, timestamp, id, count, flag);
    }

    /**
     * Both strings must be non-null; all four values reach updateMessageRegex in the same order.
     */
    public final void insertOtp(String otpCode, String messageLangCode, int type, long id) {
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(messageLangCode, "messageLangCode");
        ((MessageDao) this.smsDao).updateMessageRegex(otpCode, messageLangCode, type, id);
    }

    public final void updateConversations(ArrayList conversations) {
        ((MessageDao) this.smsDao).updateConversations(conversations);
    }

    /** Sets the blocked flag of the given threads (the compose screen's unblock passes false). */
    public final void updateConversations(List threadIds, boolean blocked) {
        ((MessageDao) this.smsDao).updateBlockedByIds(threadIds, blocked);
    }

    /** Every stored recipient. */
    public final ArrayList getRecipients() {
        return ((MessageDao) this.smsDao).getRecipients();
    }

    /**
     * Passes the list first and the long second, matching the DAO; updateRecipients makes the same
     * call.
     */
    public final void moveMessages(ArrayList conversationIdTo, long messageId) {
        ((MessageDao) this.smsDao).updateConversationRecipientsForContact(conversationIdTo, messageId);
    }

    public final void updateMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((MessageDao) this.smsDao).updateMessage(message);
    }

    /** Stores the message with its date moved to the given time (a rescheduled message). */
    public final void updateMessage(long date, Message message) {
        // Mutates the caller's object before storing, so the caller sees the new date afterwards.
        // A null message throws here, before the other overload's check is reached.
        message.setDate(date);
        updateMessage(message);
    }

    /**
     * Forwards the list to the DAO's updateMessages.
     */
    public final void deleteThreads(ArrayList threadIds) {
        ((MessageDao) this.smsDao).updateMessages(threadIds);
    }

    /**
     * setSilenced delegates here.
     */
    public final void setThreadRead(long threadId, boolean isRead) {
        ((MessageDao) this.smsDao).updateReadStatus(threadId, isRead);
    }

    /**
     * Forwards only the thread id to updateRegExCheckInConv.
     */
    public final void deleteThread(long threadId) {
        ((MessageDao) this.smsDao).updateRegExCheckInConv(threadId);
    }

    /**
     * setRead delegates here.
     */
    public final void setThreadReadState(long threadId, boolean isSeen, boolean isRead) {
        ((MessageDao) this.smsDao).updateSeenAndReadByThreadId(threadId, isSeen, isRead);
    }

    /**
     * Returns getConversationList from the DAO.
     */
    public final ArrayList getRecentConversations() {
        return ((MessageDao) this.smsDao).getConversationList();
    }

    public final void scheduleMessages(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDao) this.smsDao).deleteMessagesByContentIdList(ids);
    }

    /**
     * Returns getConversationPreviews from the DAO.
     */
    public final ArrayList getFailedMessages() {
        return ((MessageDao) this.smsDao).getConversationPreviews();
    }

    /**
     * Forwards to deleteAllAiChatConversations with no arguments.
     */
    public final void clearCache() {
        ((MessageDao) this.smsDao).deleteAllAiChatConversations();
    }

    /**
     * Returns the DAO's getConversationIds.
     */
    public final ArrayList getDrafts() {
        return ((MessageDao) this.smsDao).getConversationIds();
    }

    /**
     * Forwards to deleteAllContacts.
     */
    public final void deleteAllMessages() {
        ((MessageDao) this.smsDao).deleteAllContacts();
    }

    /**
     * Forwards to updatePinnedByIds after rejecting a null list.
     */
    public final void updateReadStatus(List ids, boolean flag) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDao) this.smsDao).updatePinnedByIds(ids, flag);
    }

    // Removes the conversations with these thread ids
    public final void removeMessagesById(List threadIds) {
        // After this check it does the same purge as purgeMessages and removeConversationsById.
        Intrinsics.checkNotNullParameter(threadIds, "threadIds");
        ((MessageDao) this.smsDao).purgeMessages(threadIds);
    }

    // Removes a thread: its messages and its conversation row
    public final void deleteConversations(long threadId) {
        // Wraps the single id in a one-element list so the list-based DAO calls can be reused.
        // Messages go before the purge, the same order as deleteConversations(List).
        List ids = CollectionsKt.listOf(threadId);
        ((MessageDao) this.smsDao).deleteMessagesByThreadIds(ids);
        ((MessageDao) this.smsDao).purgeMessages(ids);
    }

    /**
     * Returns false both when no conversation is stored and when the stored one is not blocked, so
     * a caller cannot tell those apart.
     */
    public final boolean isThreadBlocked(long threadId) {
        Conversation conversation = ((MessageDao) this.smsDao).getConversationById(threadId);
        return conversation != null && conversation.getBlocked();
    }

    /**
     * Returns the LiveData from observeScheduledMessages.
     */
    public final LiveData getScheduledMessagesLive() {
        return ((MessageDao) this.smsDao).observeScheduledMessages();
    }

    public final void setDefaultPhoneNumber(String lookupKey, long numberId) {
        ((MessageDao) this.smsDao).updatePhoneNumberIsDefault(numberId);
    }

    /**
     * Same call as setConversationStatus.
     */
    public final void updateMessageCatType(int messageCatType, long conversationId) {
        ((MessageDao) this.smsDao).updateConversationCatType(messageCatType, conversationId);
    }

    // The sync's reads and writes of whole tables
    public final ArrayList<Conversation> getAllConversations() {
        // getSavedConversations makes the same call but returns it as a raw ArrayList.
        return ((MessageDao) this.smsDao).getAllConversations();
    }

    public final ArrayList getSavedConversations() {
        return ((MessageDao) this.smsDao).getAllConversations();
    }

    public final void saveConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        ((MessageDao) this.smsDao).insertConversation(conversation);
    }

    public final void insertConversations(ArrayList conversations) {
        ((MessageDao) this.smsDao).insertConversations(conversations);
    }

    /**
     * Has no null check; uses the same order as the single-id overload: deleteMessagesByThreadIds,
     * then purgeMessages.
     */
    public final void deleteConversations(List conversationIds) {
        ((MessageDao) this.smsDao).deleteMessagesByThreadIds(conversationIds);
        ((MessageDao) this.smsDao).purgeMessages(conversationIds);
    }

    /**
     * Same call as getAllThreads.
     */
    public final ArrayList getPhoneNumbers() {
        return ((MessageDao) this.smsDao).getDefaultPhoneNumbers();
    }

    public final void savePhoneNumbers(List phoneNumbers) {
        ((MessageDao) this.smsDao).insertPhoneNumbers(phoneNumbers);
    }

    /**
     * Same call as moveMessages.
     */
    public final void updateRecipients(ArrayList recipients, long conversationId) {
        ((MessageDao) this.smsDao).updateConversationRecipientsForContact(recipients, conversationId);
    }

    /** One page of contacts (offset page), as used when matching recipients to contacts. */
    public final ArrayList<Contact> getContacts(int page) {
        // Same call as getMessagesByType.
        return ((MessageDao) this.smsDao).getContactsPage(page);
    }

    /**
     * Same call as getLatestMessage.
     */
    public final Message getMessageByContentId(long contentId) {
        return ((MessageDao) this.smsDao).getMessageByContentIdSimple(contentId);
    }

    /**
     * Has no null check, unlike insertMessage, which makes the same call.
     */
    public final void saveMessage(Message message) {
        ((MessageDao) this.smsDao).insertMessage(message);
    }

    /**
     * Has no null check, unlike insertMmsPart, which makes the same call.
     */
    public final void insertPart(MmsPart part) {
        ((MessageDao) this.smsDao).insertMmsPart(part);
    }

    /**
     * Same insertRecipients call as removeConversations.
     */
    public final void saveRecipients(ArrayList recipients) {
        ((MessageDao) this.smsDao).insertRecipients(recipients);
    }

    /** Marks the whole thread seen and read (messages in the DAO). */
    public final void setRead(long threadId, boolean isSeen, boolean isRead) {
        setThreadReadState(threadId, isSeen, isRead);
    }

    /** Sets the conversation's unread flag (and clears its unread count) in the DAO. */
    public final void setSilenced(long threadId, boolean unread) {
        setThreadRead(threadId, unread);
    }

    /**
     * Per thread, how many messages are older than end before start (start = now, end = the age
     * limit), as the auto-delete setting shows.
     */
    public final ArrayList loadList(long start, long end) {
        // Passes start and then end to getMessageCountsBefore, in that order.
        return ((MessageDao) this.smsDao).getMessageCountsBefore(start, end);
    }

    /** The recipients with these ids. */
    public final ArrayList getRecipientsByIds(List ids) {
        // Has no null check, unlike getMessagesByIds.
        return ((MessageDao) this.smsDao).getRecipientsByIds(ids);
    }

    /** Deletes the conversation rows with these ids. */
    public final void removeConversationsById(List threadIds) {
        ((MessageDao) this.smsDao).purgeMessages(threadIds);
    }

    public final Recipient getRecipient(String address) {
        // Delegates, so a null address is rejected by that method's check.
        return getRecipientByAddress(address);
    }

    // Added for the conversation bubble (helper conv)
    /** The conversation of thread threadId, or null when none is stored. */
    public final Conversation findConversation(long threadId) {
        // Same DAO call as getConversation.
        return ((MessageDao) this.smsDao).getConversationById(threadId);
    }
}
