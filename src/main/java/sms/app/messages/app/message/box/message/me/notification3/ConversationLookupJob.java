/*
 * Looks up the conversation for a send task's thread, then hands it to a
 * FailedNotificationCoroutine launched in the scope returned by AppScopes.getMainScope(). The
 * repository read runs in whatever context this coroutine is started in, and only the follow-up
 * work runs in that main scope. The helper and task captured at construction are the only state,
 * and they are read and never changed.
 */
package sms.app.messages.app.message.box.message.me.notification3;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.actions2.SendTask;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationLookupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper notificationHelper;
    public final SendTask sendTask;

    public ConversationLookupJob(NotificationHelper notificationHelper, SendTask sendTask, Continuation continuation) {
        super(2, continuation);
        this.notificationHelper = notificationHelper;
        this.sendTask = sendTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the given continuation and carrying the same
        // helper and task, so one instance can be started more than once.
        return new ConversationLookupJob(this.notificationHelper, this.sendTask, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationLookupJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The thread id comes from the send task, and the result goes to the next coroutine
        // without a null check.
        Conversation conversation = NotificationHelper.getSmsRepository(this.notificationHelper).getConversation(this.sendTask.getThreadId());
        // launch returns at once, so this job returns Unit without waiting for the failure
        // notification work to finish.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FailedNotificationCoroutine(this.notificationHelper, conversation, null));
        return Unit.INSTANCE;
    }
}
