/*
 * Coroutine body that stores an SMS in the observer's conversation repository, but only when the
 * message id is not already in the repository's SMS list. If the thread already has a
 * conversation, that conversation is refreshed and MarkConversationReadCoroutine takes over. If it
 * has none, SendMessageCoroutine takes over. Both follow-ups are launched on the main scope and
 * receive onDone. create copies every captured field into a fresh instance, and invoke runs that
 * instance at once.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.CoroutineScope;

/* inserts the message if it is not stored yet and updates its conversation
 * */
public final class InsertMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Handed to whichever follow-up coroutine is launched. When the id is already stored, neither
     * is launched, so this body never passes it on.
     */
    public final Function0 onDone;
    public final SmsContentObserver observer;
    public final Message message;
    /**
     * The id looked up in getSmsList to skip messages that are already stored. It is boxed to Long
     * before the contains check.
     */
    public final long messageId;
    public final long threadId;

    public InsertMessageCoroutine(SmsContentObserver smsContentObserver, long messageId, Message message, long threadId, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.observer = smsContentObserver;
        this.messageId = messageId;
        this.message = message;
        this.threadId = threadId;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertMessageCoroutine(this.observer, this.messageId, this.message, this.threadId, this.onDone, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((InsertMessageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * There is no suspension point, so the whole insert-and-update runs in a single invokeSuspend
     * call. A failed result passed in is rethrown before any repository access.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Duplicate guard: if the id is already listed, nothing is inserted or updated and Unit is
        // returned straight away.
        if (!SmsContentObserver.getConversationRepo(this.observer).getSmsList().contains(new Long(this.messageId))) {
            SmsContentObserver.getConversationRepo(this.observer).insertMessage(this.message);
            // Looked up after the insert. A null result means the thread has no conversation yet,
            // which selects the SendMessageCoroutine branch.
            Conversation conversation = SmsContentObserver.getConversationRepo(this.observer).getConversation(this.threadId);
            if (conversation != null) {
                // The snippet, date and last message all come from the newly inserted message
                // before the conversation is saved.
                conversation.setSnippet(this.message.getBody());
                conversation.setDate(this.message.getDate());
                conversation.setLastMessage(this.message);
                SmsContentObserver.getConversationRepo(this.observer).updateConversation(conversation);
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkConversationReadCoroutine(this.threadId, conversation, this.onDone, null));
            } else {
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageCoroutine(this.observer, this.threadId, this.message, this.onDone, null));
            }
        }
        return Unit.INSTANCE;
    }
}
