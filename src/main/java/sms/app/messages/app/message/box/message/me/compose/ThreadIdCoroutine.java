/*
 * Coroutine body that refreshes the stored conversation for the activity's current thread and then
 * starts UnblockAlertCoroutine2. It runs without suspending: updateConversations is called in
 * place, and the follow-up is launched on AppUtils2's main scope only after that call returns.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ThreadIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity that supplies the repository, the thread id and the target of the follow-up
     * coroutine.
     */
    public final ComposeActivity this$0;

    public ThreadIdCoroutine(ComposeActivity composeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ThreadIdCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Wraps the single thread id in a one-element list, so thread 42 becomes [42], and passes
        // false as the second argument.
        this.this$0.getSmsRepository().updateConversations(CollectionsKt.listOf(new Long(ComposeActivity.getThreadId(this.this$0))), false);
        // Launched on a separate scope, so the follow-up is not a child of this coroutine and is
        // not cancelled with it. It is built with a null continuation because launch supplies one.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnblockAlertCoroutine2(this.this$0, null));
        return Unit.INSTANCE;
    }
}
