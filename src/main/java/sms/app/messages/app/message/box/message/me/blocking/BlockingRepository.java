package sms.app.messages.app.message.box.message.me.blocking;

import androidx.lifecycle.LiveData;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;

/**
 * The blocked conversations (blocked = 1 in the conversation table), read through the DAO; the
 * DAO is typed as Migrations by the graph and is a MessageDao.
 */
public final class BlockingRepository {
    private final Migrations smsDAO;

    public BlockingRepository(Migrations smsDAO) {
        this.smsDAO = smsDAO;
    }

    /** The blocked conversations, newest first, observed: the list follows every block and unblock. */
    public final LiveData<List<Conversation>> getBlockedConversations() {
        // The cast requires the injected Migrations object to be a MessageDao; any other
        // implementation throws ClassCastException here.
        return ((MessageDao) smsDAO).getBlockedConversationsLive();
    }

    /** Whether the conversation of this thread is blocked; an unknown thread is not. */
    public final boolean isThreadBlocked(long threadId) {
        Conversation conversation = ((MessageDao) smsDAO).getConversationById(threadId);
        // Short-circuits so getBlocked is never called on a null conversation.
        return conversation != null && conversation.getBlocked();
    }
}
