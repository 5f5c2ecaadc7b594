/*
 * Coroutine body that updates the read state of the bubble activity's conversation through the
 * repository. It then launches HideUnblockAlertCoroutine on the main scope, which posts events and
 * hides the unblock card. The repository write runs in this coroutine's own context before the
 * launch, so the UI step starts only after that write returns. create and invoke give each run a
 * fresh instance started with Unit.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class LoadConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public LoadConversationCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new LoadConversationCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadConversationCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // setConversationsRead takes a list of ids, so the single thread id is boxed and wrapped;
        // thread 42, for example, becomes [42].
        messagesBubbleActivity.getConversationRepository().setConversationsRead(CollectionsKt.listOf(new Long(MessagesBubbleActivity.getThreadId(messagesBubbleActivity))), false);
        // Not awaited: this body returns while the launched job may still be pending, and launch
        // builds the running instance from this null-continuation template.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideUnblockAlertCoroutine(messagesBubbleActivity, null));
        return Unit.INSTANCE;
    }
}
