/*
 * Builds the item list for one conversation's info screen and posts it to a callback on the main
 * scope. The conversation is read from the activity's convRepo. If it is missing, nothing is
 * posted and Unit is returned. The list holds recipient rows first, then one ad item, then one
 * settings row, then one media row for each MmsPart the repository returns for the thread. If
 * convRepo is unset, the call throws UninitializedPropertyAccessException.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;

public final class LoadConversationInfoCallback implements Function0 {
    public final ConversationInfoActivity activity;
    public final long conversationId;
    /**
     * Receives the finished list; it is invoked only through ListCallbackRunner on the main scope,
     * and only when the conversation exists.
     */
    public final Function1 callback;
    /**
     * Candidate recipients; only those whose id is among the conversation's recipient ids are
     * shown.
     */
    public final List recipients;

    public LoadConversationInfoCallback(ConversationInfoActivity conversationInfoActivity, long j, List list, Function1 function1) {
        this.activity = conversationInfoActivity;
        this.conversationId = j;
        this.recipients = list;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        ConversationInfoActivity conversationInfoActivity = this.activity;
        SmsRepository convRepo = conversationInfoActivity.convRepo;
        if (convRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convRepo");
            throw null;
        }
        long threadId = this.conversationId;
        Conversation conversation = convRepo.getConversation(threadId);
        // A null conversation skips everything, so the callback is never called for an unknown
        // thread.
        if (conversation != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.clear();
            Iterable iterable = this.recipients;
            ArrayList arrayList2 = new ArrayList();
            // Keep only the recipients that belong to this conversation
            for (Object obj : iterable) {
                // For example, with candidate ids [3, 7] and conversation ids [7, 9], only the
                // recipient with id 7 is kept.
                if (conversation.getRecipientsIds().contains(((Recipient) obj).getId())) {
                    arrayList2.add(obj);
                }
            }
            // When no candidate matches, including when the candidate list is empty, all of the
            // conversation's own recipients are shown instead.
            if (arrayList2.isEmpty()) {
                arrayList2 = conversation.getRecipients();
            }
            // Sized to the recipient count up front; collectionSizeOrDefault uses 10 when the
            // source is not a Collection.
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                // Each recipient row carries the conversation-wide short-code and blocked flags,
                // so all rows share the same values.
                arrayList3.add(new ConversationInfoItem.ConversationInfoRecipient((Recipient) it.next(), conversation.getShortCode(), conversation.getBlocked()));
            }
            arrayList.addAll(arrayList3);
            arrayList.add(new ConversationInfoItem.ConversationADItem(false, 1, null));
            // The settings row gets the conversation's full recipient list, not the filtered one
            // used for the rows above.
            arrayList.add(new ConversationInfoItem.ConversationInfoSettings(conversation.getTitle(), conversation.getRecipients(), conversation.getArchived(), conversation.getBlocked(), conversation.getShortCode()));
            SmsRepository convRepo2 = conversationInfoActivity.convRepo;
            if (convRepo2 != null) {
                // Media rows follow the settings row, in the order the repository returns them.
                List<MmsPart> messagesForThread = convRepo2.getMessagesForThread(threadId);
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(messagesForThread, 10));
                Iterator<MmsPart> it2 = messagesForThread.iterator();
                while (it2.hasNext()) {
                    arrayList4.add(new ConversationInfoItem.ConversationInfoMedia(it2.next()));
                }
                arrayList.addAll(arrayList4);
                // The list is built on the calling thread and delivered on the main scope, so the
                // callback can touch UI state.
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListCallbackRunner(this.callback, arrayList, null));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("convRepo");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
