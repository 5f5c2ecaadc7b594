/*
 * Looks up the conversation for the compose screen's current thread id in the activity's
 * conversation repository and stores the result back on the activity. It runs as a coroutine body:
 * invoke builds a fresh copy through create and then runs invokeSuspend. invokeSuspend does the
 * whole job without suspending, so it runs on whatever dispatcher launched it.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class AssignConversationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public AssignConversationJob(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssignConversationJob(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((AssignConversationJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value holds a failure it is rethrown here, so the lookup never runs after
        // an error.
        ResultKt.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        ComposeActivity.access$setConversation(composeActivity, composeActivity.getConversationRepo().getConversation(ComposeActivity.access$getThreadId(composeActivity)));
        return Unit.INSTANCE;
    }
}
