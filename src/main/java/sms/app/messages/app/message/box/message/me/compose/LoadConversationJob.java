/*
 * Reads the conversation for the compose screen's thread id from the activity's conversation
 * repository. It then hands that conversation and the activity to a BlockedAlertCoroutine launched
 * in the scope from AppUtils2.getMain(). The repository read happens in whatever context runs this
 * job; only the follow-up work moves to that other scope. invoke creates a copy through create and
 * runs invokeSuspend straight through without suspending.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class LoadConversationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public LoadConversationJob(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadConversationJob(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((LoadConversationJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // The conversation is fetched before the launch, so BlockedAlertCoroutine gets a finished
        // result. The launch returns at once, and this job ends without waiting for that coroutine
        // to finish.
        BuildersKt.launch(AppUtils2.getMain(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockedAlertCoroutine(composeActivity.getConversationRepo().getConversation(ComposeActivity.access$getThreadId(composeActivity)), composeActivity, null));
        return Unit.INSTANCE;
    }
}
