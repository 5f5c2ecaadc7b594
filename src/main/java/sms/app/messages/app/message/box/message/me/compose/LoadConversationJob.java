package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Coroutine body that reads the conversation for the activity's current thread and hands it to
 * BlockedAlertCoroutine on the main dispatcher.
 */
public final class LoadConversationJob extends SuspendLambda implements Function2 {
    public final ComposeActivity activity;

    public LoadConversationJob(ComposeActivity composeActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets a fresh instance bound to the same activity, so no state carries over
        // between launches.
        return new LoadConversationJob(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation = (Continuation2) obj2;
        return ((LoadConversationJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // The conversation is fetched in this coroutine's context, and only the result is passed
        // to the main dispatcher for the UI work.
        CoroutineUtils.launch(AppUtils2.getMain(), null, new BlockedAlertCoroutine(composeActivity.getConversationRepo().getConversation(ComposeActivity.access$getThreadId(composeActivity)), composeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
