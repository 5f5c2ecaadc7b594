/*
 * Coroutine body that reads the conversation for the bubble activity's thread id and then launches
 * UnblockAlertCoroutine on the main scope with that conversation to update the unblock alert card.
 * The lookup runs in this coroutine's own context, and only the view update moves to the main
 * scope. create rebuilds the instance around the same activity, and invoke starts it at once with
 * Unit.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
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

public final class FetchConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public FetchConversationCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new FetchConversationCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FetchConversationCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value. No suspension point follows.
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // A null result is passed on as it is; UnblockAlertCoroutine treats null like an unblocked
        // conversation and hides the card.
        Conversation conversation = messagesBubbleActivity.getConversationRepository().getConversation(MessagesBubbleActivity.getThreadId(messagesBubbleActivity));
        // This body returns without waiting for the launched job. The null continuation only seeds
        // a template, because launch builds the running instance through create with its own
        // continuation.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnblockAlertCoroutine(conversation, messagesBubbleActivity, null));
        return Unit.INSTANCE;
    }
}
