package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Loads the conversation for the activity's current thread id and stores it on the activity.
 */
public final class AssignConversationJob extends SuspendLambda implements Function2 {
    public final ComposeActivity activity;

    public AssignConversationJob(ComposeActivity composeActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AssignConversationJob(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation = (Continuation2) obj2;
        return ((AssignConversationJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // The stored value is whatever the repository returns and may be null; SendMessagesBlock
        // treats null as "regex not checked".
        ComposeActivity.access$setConversation(composeActivity, composeActivity.getConversationRepo().getConversation(ComposeActivity.access$getThreadId(composeActivity)));
        return Unit.INSTANCE;
    }
}
