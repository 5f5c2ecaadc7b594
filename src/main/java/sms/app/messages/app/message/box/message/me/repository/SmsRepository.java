/*
 * Wraps a message DAO for the app's screens. Nearly every method forwards its arguments to one
 * MessageDao call and returns that call's result unchanged. The DAO arrives typed as Migrations
 * and is cast to MessageDao on each call. deleteOldMessages is the one method with its own logic.
 * It removes old rows from the app's store in batches, then removes SMS and MMS rows older than
 * the same cutoff from the telephony provider through the Context's ContentResolver.
 */
package sms.app.messages.app.message.box.message.me.repository;

import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;

public final class SmsRepository {
    /**
     * Used only by deleteOldMessages, to reach the telephony provider's ContentResolver.
     */
    private final Context context;
    /**
     * Declared as Migrations but cast to MessageDao in every method, so the object passed in must
     * be a MessageDao or each call fails with ClassCastException.
     */
    private final Migrations smsDAO;

    public SmsRepository(Context context, Migrations smsDAO) {
        this.context = context;
        this.smsDAO = smsDAO;
    }

    /**
     * The list goes to the DAO as given, with no null or empty check here.
     */
    public final void deleteStarredByThreadIds(List list) {
        ((MessageDao) this.smsDAO).deleteStarredByThreadIds(list);
    }

    /**
     * Passes the id to the DAO's deleteStarredMessage; no other DAO method runs.
     */
    public final void deleteMessage(long id) {
        ((MessageDao) this.smsDAO).deleteStarredMessage(id);
    }

    /** Takes thread ids, as the conversation repository's method of this name does (its caller passes a thread id). */
    public final void updateMessages(List list) {
        ((MessageDao) this.smsDAO).deleteMessagesByThreadIds(list);
    }

    /**
     * Calls markSent with the constant 2 ahead of the id, passed through unchanged.
     */
    public final void moveToOutbox(long id) {
        ((MessageDao) this.smsDAO).markSent(2, id);
    }

    /**
     * Returns the DAO's getMessagesPage list for i and id, with no filtering here.
     */
    public final ArrayList getMessagesByType(int i, long id) {
        return ((MessageDao) this.smsDAO).getMessagesPage(i, id);
    }

    /**
     * Returns the DAO's getMessageCountsBefore result, keeping the from and to argument order.
     */
    public final ArrayList getMessagesBetween(long from, long to) {
        return ((MessageDao) this.smsDAO).getMessageCountsBefore(from, to);
    }

    /**
     * Returns the DAO's getUnreadMessagesByThread list for the thread.
     */
    public final ArrayList getMessagesForThread(long threadId) {
        return ((MessageDao) this.smsDAO).getUnreadMessagesByThread(threadId);
    }

    /**
     * Returns the DAO's getUnreadMessageIds list for the thread.
     */
    public final ArrayList getMessagesWithRecipient(long threadId) {
        return ((MessageDao) this.smsDAO).getUnreadMessageIds(threadId);
    }

    /**
     * The null check runs before the DAO call, so a null Starred fails here and never reaches the
     * store.
     */
    public final void saveStarredMessage(Starred starredMessage) {
        Intrinsics.checkNotNullParameter(starredMessage, "starredMessage");
        ((MessageDao) this.smsDAO).insertStarred(starredMessage);
    }

    /**
     * Only the query is null-checked; threadId goes through as given.
     */
    public final ArrayList searchMessages(long threadId, String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return ((MessageDao) this.smsDAO).searchMessages(threadId, query);
    }

    /**
     * Reads the clock once and passes id, 0, that time in milliseconds and true to markDelivered.
     */
    public final void markThreadAsRead(long id) {
        Migrations migrations = this.smsDAO;
        long currentTimeMillis = System.currentTimeMillis();
        ((MessageDao) migrations).markDelivered(id, 0, currentTimeMillis, true);
    }

    /**
     * Passes i, the constant 5 and the id to markFailed.
     */
    public final void setMessageStatus(int i, long id) {
        ((MessageDao) this.smsDAO).markFailed(i, 5, id);
    }

    /**
     * Passes id, i, the constant 64, the current time in milliseconds and true to
     * markDeliveryFailed.
     */
    public final void setMessageType(int i, long id) {
        Migrations migrations = this.smsDAO;
        long currentTimeMillis = System.currentTimeMillis();
        ((MessageDao) migrations).markDeliveryFailed(id, i, 64, currentTimeMillis, true);
    }

    /**
     * Forwards only the id to markSentWithStatus.
     */
    public final void markAsDelivered(long id) {
        ((MessageDao) this.smsDAO).markSentWithStatus(id);
    }

    /** Marks the thread's messages as sorted into categories (regExCheck), so they are not sorted again. */
    public final void updateConversation(long threadId) {
        ((MessageDao) this.smsDAO).updateRegExCheckInConv(threadId);
    }

    /** Keeps one message on the starred screen. */
    public final void starMessage(Starred starred) {
        saveStarredMessage(starred);
    }

    /**
     * Only the draft text is null-checked; threadId goes through as given.
     */
    public final void saveDraft(long threadId, String draftMessage) {
        Intrinsics.checkNotNullParameter(draftMessage, "draftMessage");
        ((MessageDao) this.smsDAO).saveDraftMessage(threadId, draftMessage);
    }

    /**
     * Hands the whole list and one flag to the DAO in a single call.
     */
    public final void setMessagesStarred(List contentId, boolean starred) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        ((MessageDao) this.smsDAO).updateStarredByContentIds(contentId, starred);
    }

    /**
     * Calls the DAO's clearLastMessage for the thread; no other DAO method runs.
     */
    public final void deleteMessagesForThread(long threadId) {
        ((MessageDao) this.smsDAO).clearLastMessage(threadId);
    }

    /**
     * Returns the same getMessagesByThreadIdSorted list that getMessages and getMessageIds read.
     */
    public final ArrayList getDrafts(long threadId) {
        return ((MessageDao) this.smsDAO).getMessagesByThreadIdSorted(threadId);
    }

    /**
     * Returns getAddressByThreadId, the same value findAddress returns for the thread.
     */
    public final String getMessageBody(long threadId) {
        return ((MessageDao) this.smsDAO).getAddressByThreadId(threadId);
    }

    /** The content ids (store ids) of the thread's messages. */
    public final ArrayList<Long> getMessageIds(long threadId) {
        ArrayList<Long> ids = new ArrayList<>();
        // Ids keep the order of the DAO's sorted list; a thread with no messages gives an empty
        // list.
        for (Object message : ((MessageDao) this.smsDAO).getMessagesByThreadIdSorted(threadId)) {
            ids.add(((Message) message).getContentId());
        }
        return ids;
    }

    /** The thread's newest message, or null. */
    public final Message getMessageById(long threadId) {
        return ((MessageDao) this.smsDAO).getLatestMessageInThread(threadId);
    }

    /**
     * Looks up by content id, not by thread id.
     */
    public final Message getMessage(long contentId) {
        return ((MessageDao) this.smsDAO).getMessageByContentId(contentId);
    }

    public final void deleteMessagesByIds(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDao) this.smsDAO).deleteMessagesByContentIdList(ids);
    }

    /**
     * Returns the DAO's getDraft value for the thread.
     */
    public final String getMessageAddress(long threadId) {
        return ((MessageDao) this.smsDAO).getDraft(threadId);
    }

    /**
     * Both stages share one cutoff, now minus maxAge: first the app's store, then the telephony
     * provider.
     */
    public final void deleteOldMessages(long now, long maxAge) {
        ArrayList<Long> oldMessageContentIds;
        // Deleted in batches; a full batch of 200 means more may be left
        do {
            // Each batch is fetched and then deleted; a first fetch that returns nothing still
            // makes one delete call with the empty list before the loop ends.
            oldMessageContentIds = ((MessageDao) this.smsDAO).getOldMessageContentIds(now, maxAge);
            ((MessageDao) this.smsDAO).deleteMessagesByContentIds(oldMessageContentIds);
        } while (oldMessageContentIds.size() >= 200);
        Uri CONTENT_URI = Telephony.Sms.CONTENT_URI;
        Uri CONTENT_URI2 = Telephony.Mms.CONTENT_URI;
        // Example: now = 10000000 and maxAge = 4000000 give the SMS filter date < 6000000, and the
        // MMS filter below uses 6000.
        String where = "date < " + (now - maxAge);
        // A failure in any of the three provider calls is printed and swallowed; if the SMS delete
        // throws, the MMS delete and notify are skipped.
        try {
            this.context.getContentResolver().delete(CONTENT_URI, where, null);
            // The MMS store dates its messages in seconds.
            this.context.getContentResolver().delete(CONTENT_URI2, "date < " + (now - maxAge) / 1000, null);
            // Only the MMS URI gets an explicit change notification here.
            this.context.getContentResolver().notifyChange(CONTENT_URI2, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The messages of a thread, oldest first
    public final ArrayList getMessages(long threadId) {
        return ((MessageDao) this.smsDAO).getMessagesByThreadIdSorted(threadId);
    }

    /** The address of the thread's latest message that has one, or null. */
    public final String findAddress(long threadId) {
        return ((MessageDao) this.smsDAO).getAddressByThreadId(threadId);
    }
}
