/*
 * Forwards conversation and message operations to a DAO. Each method casts the stored Migrations
 * to MessageDao and makes one or more calls on it. getMessages is the only method that combines
 * results, collecting messages thread by thread into one list.
 */
package sms.app.messages.app.message.box.message.me.repository2;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dao.Migrations;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;

public final class SmsRepository {
    /**
     * Held as Migrations, but every method below casts it to MessageDao. The object passed in must
     * therefore also be a MessageDao, or a ClassCastException is thrown at the first call.
     */
    private final Migrations smsDAO;

    /**
     * A null DAO is rejected here, before any method can use it.
     */
    public SmsRepository(Migrations smsDAO) {
        Intrinsics.checkNotNullParameter(smsDAO, "smsDAO");
        this.smsDAO = smsDAO;
    }

    public final ArrayList getRecipientsByIds(List ids) {
        return ((MessageDao) this.smsDAO).getRecipientsByIds(ids);
    }

    public final Conversation getConversation(long id) {
        return ((MessageDao) this.smsDAO).getConversationById(id);
    }

    /**
     * Runs the same DAO call as removeMessages. The ids are passed to deleteMessagesByThreadIds as
     * they are.
     */
    public final void deleteMessages(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDao) this.smsDAO).deleteMessagesByThreadIds(ids);
    }

    public final void renameConversation(long threadId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ((MessageDao) this.smsDAO).setConversationName(threadId, name);
    }

    public final void setConversationsState(List conversationIds, boolean blocked) {
        Intrinsics.checkNotNullParameter(conversationIds, "conversationIds");
        ((MessageDao) this.smsDAO).updateBlockedByIds(conversationIds, blocked);
    }

    public final void removeMessages(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDao) this.smsDAO).deleteMessagesByThreadIds(ids);
    }

    /**
     * Unlike the other list methods, ids is not null-checked before it is passed to
     * updateArchivedByIds.
     */
    public final void setMessagesLocked(List ids, boolean locked) {
        ((MessageDao) this.smsDAO).updateArchivedByIds(ids, locked);
    }

    /**
     * The single thread id is boxed into a one-element list, because deleteStarredByThreadIds
     * takes a list.
     */
    public final void deleteConversation(long threadId) {
        ((MessageDao) this.smsDAO).deleteStarredByThreadIds(CollectionsKt.listOf(threadId));
    }

    /**
     * The messages of the given threads, each thread's in date order, one thread after the other.
     */
    public final ArrayList getMessages(List threadIds) {
        // An empty threadIds list returns this empty list without touching the DAO.
        ArrayList messages = new ArrayList();
        for (Object threadId : threadIds) {
            // Each id is cast to Number, so Integer or Long elements both work, but a non-numeric
            // element throws ClassCastException. The threads' results are appended in the order
            // the ids are given.
            messages.addAll(((MessageDao) this.smsDAO).getMessagesByThreadId(((Number) threadId).longValue()));
        }
        return messages;
    }
}
