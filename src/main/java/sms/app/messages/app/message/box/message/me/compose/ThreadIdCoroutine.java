package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Updates the current thread's conversation in the repository, then refreshes the unblock alert on
 * the main scope.
 */
public final class ThreadIdCoroutine extends SuspendLambda implements Function2 {
    public final ComposeActivity this$0;

    public ThreadIdCoroutine(ComposeActivity composeActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = composeActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ThreadIdCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadIdCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The conversation for this activity's thread id is passed as a one-element list, with
        // false as the flag.
        this.this$0.getSmsRepository().updateConversations(CoroutineUtils.listOf(new Long(ComposeActivity.getThreadId(this.this$0))), false);
        // Follow-up UI work is launched on the main scope, since this body may run off the main
        // thread. The value 3 is the default-arguments mask for the launch call.
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new UnblockAlertCoroutine2(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
