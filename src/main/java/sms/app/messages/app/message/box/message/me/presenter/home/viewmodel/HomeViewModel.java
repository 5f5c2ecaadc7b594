/*
 * Backs the home screen: it holds the conversation store and the message store, passes their
 * LiveData queries to observers, and runs bulk conversation changes. deleteMessages,
 * updateConversationsAsync and archiveConversations each launch a coroutine on the shared
 * background scope. The first two pass this view model to their action block, while
 * archiveConversations passes the conversation store directly. updateConversations and
 * unblockConversations write synchronously on the calling thread. Swipe events go through a
 * private MutableLiveData that setSwipeEvent fills and observers read through getSwipeEventData.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.widget.MarkConversationsReadAction;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;
import sms.app.messages.app.message.box.message.me.scheduling.ScheduleHolder;
import kotlinx.coroutines.Job;
import sms.app.messages.app.message.box.message.me.homeactions.DeleteConversationsBlock;
import sms.app.messages.app.message.box.message.me.homeactions.SetConversationsReadAction;
import androidx.lifecycle.LiveData;

public final class HomeViewModel extends ViewModel {
    private final sms.app.messages.app.message.box.message.me.widget.SmsRepository conversationRepository;
    private final SmsRepository messagesRepository;
    private final ScheduleHolder addScheduledMessage;
    /**
     * Holds the latest swipe event pair. It starts with no value, so observers receive nothing
     * until the first setSwipeEvent.
     */
    private final MutableLiveData<Pair> _swipeEventData = new MutableLiveData<Pair>();

    public HomeViewModel(sms.app.messages.app.message.box.message.me.widget.SmsRepository conversationRepository, SmsRepository messagesRepository, ScheduleHolder addScheduledMessage) {
        this.conversationRepository = conversationRepository;
        this.messagesRepository = messagesRepository;
        this.addScheduledMessage = addScheduledMessage;
    }

    public final SmsRepository getMessagesRepository() {
        return this.messagesRepository;
    }

    /** The conversation store, under the name the home actions use. */
    public final sms.app.messages.app.message.box.message.me.widget.SmsRepository getSmsRepository() {
        return this.conversationRepository;
    }

    public final sms.app.messages.app.message.box.message.me.widget.SmsRepository getConversationRepository() {
        return this.conversationRepository;
    }

    /**
     * Returns the launched Job so the caller can wait for or cancel the delete. onSuccessDelete is
     * handed to the block together with the ids and the context.
     */
    public final Job deleteMessages(Context context, ArrayList arrayList, Function0 onSuccessDelete) {
        return BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteConversationsBlock(this, arrayList, context, onSuccessDelete, null));
    }

    public final void setSwipeEvent(Pair event) {
        // setValue is the main-thread LiveData setter, so this must be called from the main
        // thread.
        this._swipeEventData.setValue(event);
    }

    public final void updateConversations(List ids, boolean isArchived) {
        // Splits ids into lists of at most 999 and writes each list separately with the same flag.
        // For 2500 ids that is three calls, with 999, 999 and 502 ids. An empty list makes no
        // call.
        Iterator it = CollectionsKt.chunked((Iterable) ids, 999).iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            this.conversationRepository.setMessagesRead(list, isArchived);
        }
    }

    public final void updateConversationsAsync(List conversationThreads, boolean isArchived) {
        // Returns immediately without a Job, unlike deleteMessages, so the caller cannot wait for
        // the write.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetConversationsReadAction(this, isArchived, conversationThreads, null));
    }

    public final void archiveConversations(Activity activity, List convIds, boolean isRead) {
        // The flag and the conversation store go straight into the action together with the
        // activity, rather than this view model.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkConversationsReadAction(convIds, isRead, this.conversationRepository, activity, null));
    }

    public final MutableLiveData getSwipeEventData() {
        return _swipeEventData;
    }

    public final LiveData getConversationSummary() {
        return this.conversationRepository.getUnreadMessageCounts();
    }

    public final String getMessageBody(long messageId) {
        return this.messagesRepository.getMessageBody(messageId);
    }

    public final ArrayList getAllConversationIds() {
        return this.conversationRepository.getConversationsWithDrafts();
    }

    public final LiveData getConversationDetails() {
        return this.conversationRepository.getMessageCounts();
    }

    /**
     * Unblocks (or, with [unblock] false, blocks) the conversations [ids]. The repository's
     * setConversationsRead writes the blocked flag of those ids.
     */
    public final void unblockConversations(ArrayList ids, boolean unblock) {
        // The flag is inverted: unblock true writes false, and unblock false writes true, for
        // every id in the list.
        this.conversationRepository.setConversationsRead(ids, !unblock);
    }
}
