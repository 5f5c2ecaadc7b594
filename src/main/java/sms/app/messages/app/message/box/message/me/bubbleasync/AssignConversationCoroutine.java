/*
 * Coroutine body that looks up the conversation for the bubble activity's thread id in its
 * conversation repository and stores it on the activity. create builds a fresh instance bound to
 * the same activity with a new continuation. invoke runs that instance's invokeSuspend at once
 * with Unit, so each launch gets its own state.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class AssignConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public AssignConversationCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new AssignConversationCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AssignConversationCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed into this body is a failure. The body has no suspension
        // point, so it completes in this single call.
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // Whatever the repository returns is passed unchanged to setConversation, replacing the
        // activity's current conversation.
        MessagesBubbleActivity.setConversation(messagesBubbleActivity, messagesBubbleActivity.getConversationRepository().getConversation(MessagesBubbleActivity.getThreadId(messagesBubbleActivity)));
        return Unit.INSTANCE;
    }
}
