/*
 * Stores a message and its MMS parts in the local store, then starts a refresh of its
 * conversation. It matches the message to a stored one by content id. It inserts the message when
 * there is no stored match or when the stored match is of the other SMS/MMS kind, and otherwise
 * updates it under the stored id. Every part is then inserted. If the message's thread has a
 * stored conversation whose id equals threadId, MmsSnippetUpdater runs on the main scope with
 * onSent. Otherwise ConversationUpdater runs on the background scope, with onSent wrapped in a
 * RepositoryCallback.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.callbacks.RepositoryCallback;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class IncomingMessageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRepository component;
    /**
     * The thread the caller expects, compared with the stored conversation's id to choose a
     * branch.
     */
    public final long threadId;

    public final Message message;
    public final Context context;
    /**
     * Passed on to whichever updater is launched; this class never calls it.
     */
    public final Function0 onSent;

    public IncomingMessageSaver(Message message, ChatRepository chatRepository, long threadId, Context context, Function0 onSent, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.component = chatRepository;
        this.threadId = threadId;
        this.context = context;
        this.onSent = onSent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IncomingMessageSaver(this.message, this.component, this.threadId, this.context, this.onSent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IncomingMessageSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null message causes no writes and no launches, so onSent is not reached.
        if (this.message != null) {
            ChatRepository chatRepository = this.component;
            // The lookup is by content id, not by row id.
            Message message = ChatRepository.getLocalStore(this.component).getMessageByContentId(this.message.getContentId());
            if (message == null) {
                ChatRepository.getLocalStore(this.component).insertMessage(this.message);
            } else if (message.isSms() != this.message.isSms()) {
                ChatRepository.getLocalStore(this.component).insertMessage(this.message);
            } else {
                // the update matches the stored row by its Room id, which the synced copy lacks
                this.message.setId(message.getId());
                ChatRepository.getLocalStore(this.component).updateMessage(this.message);
            }

            Iterable<MmsPart> allParts = this.message.getParts();
            // Parts are inserted whether the message was inserted or updated.
            for (MmsPart part : allParts) {
                ChatRepository.getLocalStore(this.component).insertPart(part);
            }

            // Looked up by the message's own thread id, which need not equal threadId.
            Conversation conversation = ChatRepository.getLocalStore(this.component).getConversation(this.message.getThreadId());
            // A known conversation on the expected thread gets a snippet refresh on the main
            // scope, which calls onSent. Otherwise it is rebuilt through ConversationUpdater,
            // whose callback calls onSent once the new conversation is saved.
            if (conversation != null && conversation.getId() == this.threadId) {
                BuildersKt.launch(
                        AppUtils2.getMainScope(),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new MmsSnippetUpdater(this.context, this.message, conversation, this.component, this.onSent, null));
            } else {
                // The rebuild searches for message.getThreadId(), not the threadId field, and it
                // only calls back when it finds that conversation.
                BuildersKt.launch(
                        AppUtils2.getBackgroundScope(),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ConversationUpdater(this.component, this.message.getThreadId(), this.message, new RepositoryCallback(chatRepository, 6, this.onSent), null));
            }
        }
        return Unit.INSTANCE;
    }
}
