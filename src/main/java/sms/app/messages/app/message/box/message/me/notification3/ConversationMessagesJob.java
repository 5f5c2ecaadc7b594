/*
 * Loads the conversation for one thread and launches a ConversationNotificationCoroutine in
 * AppScopes.getMainScope() with it, together with the thread id, message list and the two flags
 * given at construction. The repository read happens in the context this coroutine starts in, and
 * the notification work moves to the main scope. All fields are final and are copied into each new
 * instance made by create, so repeated starts see the same arguments.
 */
package sms.app.messages.app.message.box.message.me.notification3;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;

public final class ConversationMessagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper notificationHelper;
    public final long threadId;
    /**
     * This raw List is passed through to ConversationNotificationCoroutine without being read
     * here.
     */
    public final List messages;
    public final boolean isIncoming;
    public final boolean isSilenced;

    public ConversationMessagesJob(NotificationHelper notificationHelper, long threadId, List list, boolean isIncoming, boolean isSilenced, Continuation continuation) {
        super(2, continuation);
        this.notificationHelper = notificationHelper;
        this.threadId = threadId;
        this.messages = list;
        this.isIncoming = isIncoming;
        this.isSilenced = isSilenced;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationMessagesJob(this.notificationHelper, this.threadId, this.messages, this.isIncoming, this.isSilenced, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationMessagesJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When the coroutine is started through invoke, the value passed in is always Unit, so
        // this throws only if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Conversation conversation = NotificationHelper.getSmsRepository(this.notificationHelper).getConversation(this.threadId);
        // Nothing waits on the launched job, so any failure inside it surfaces in the main scope
        // rather than in this coroutine, which has already returned Unit.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationNotificationCoroutine(this.notificationHelper, this.threadId, conversation, this.messages, this.isIncoming, this.isSilenced, null));
        return Unit.INSTANCE;
    }
}
