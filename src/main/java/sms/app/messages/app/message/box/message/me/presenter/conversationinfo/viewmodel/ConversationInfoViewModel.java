package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.repository2.SmsRepository;

public final class ConversationInfoViewModel extends ViewModel {
    private final Context context;
    private final SmsRepository conversationInfoRepository;

    public ConversationInfoViewModel(Context context, SmsRepository conversationInfoRepository) {
        this.context = context;
        this.conversationInfoRepository = conversationInfoRepository;
    }

    /**
     * The same list supplies the ids for all three repository steps, in this order:
     * deleteMessages, removeMessages, then one deleteConversation per element. Every element must
     * be a Number; a null or a non-numeric element throws partway through the loop. An empty list
     * still reaches both bulk calls and skips the loop.
     */
    public static final void deleteConversations(ConversationInfoViewModel conversationInfoViewModel, List list) {
        // Menghapus pesan dari repository sesuai dengan daftar yang diberikan
        conversationInfoViewModel.conversationInfoRepository.deleteMessages(list);
        // Menghapus data pesan dari repository sesuai dengan daftar ID yang diberikan
        conversationInfoViewModel.conversationInfoRepository.removeMessages(list);
        for (Object item : list) {
            long longValue = ((Number) item).longValue();
            // Menghapus percakapan di dalam repository berdasarkan longValue
            conversationInfoViewModel.conversationInfoRepository.deleteConversation(longValue);
        }
    }

    public static final Context getContext(ConversationInfoViewModel conversationInfoViewModel) {
        return conversationInfoViewModel.context;
    }

    public final void setMessagesLocked(List list, boolean booleanValue) {
        this.conversationInfoRepository.setMessagesLocked(list, booleanValue);
    }

    /**
     * Wraps the single id in a one-element list for the list-based repository lookup.
     */
    public final ArrayList getConversationMessages(long conversationId) {
        return this.conversationInfoRepository.getMessages(kotlin.collections.CollectionsKt.listOf(conversationId));
    }

    public final SmsRepository getConversationInfoRepository() {
        return this.conversationInfoRepository;
    }

    /** The repository the conversation info coroutines read and write through. */
    public final SmsRepository getRepository() {
        return this.conversationInfoRepository;
    }

    /** The recipients of the conversation threadId as Room stores them (none for an unknown thread). */
    public final ArrayList getRecipients(long threadId) {
        sms.app.messages.app.message.box.message.base_module.model.Conversation conversation = this.conversationInfoRepository.getConversation(threadId);
        return conversation == null ? new ArrayList() : conversation.getRecipients();
    }

    /** Archives (or unarchives) the given conversations. */
    public final void setArchived(List ids, boolean archived) {
        this.conversationInfoRepository.setMessagesLocked(ids, archived);
    }
}
