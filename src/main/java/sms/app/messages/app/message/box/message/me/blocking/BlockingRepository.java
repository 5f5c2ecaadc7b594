package sms.app.messages.app.message.box.message.me.blocking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;

/**
 * The blocked conversations (blocked = 1 in the conversation table), read through the DAO; the
 * DAO is typed as Migrations by the graph and is a MessageDao.
 */
public final class BlockingRepository {
    private final Migrations smsDAO;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BlockingRepository(Migrations smsDAO) {
        this.smsDAO = smsDAO;
    }

    /** The blocked conversations, newest first, loaded off the main thread into the LiveData. */
    public final LiveData<List<Conversation>> getBlockedConversations() {
        MutableLiveData<List<Conversation>> result = new MutableLiveData<>();
        executor.execute(() -> result.postValue(((MessageDao) smsDAO).getSpamConversations()));
        return result;
    }

    /** Whether the conversation of this thread is blocked; an unknown thread is not. */
    public final boolean isThreadBlocked(long threadId) {
        Conversation conversation = ((MessageDao) smsDAO).getConversationById(threadId);
        return conversation != null && conversation.getBlocked();
    }
}
