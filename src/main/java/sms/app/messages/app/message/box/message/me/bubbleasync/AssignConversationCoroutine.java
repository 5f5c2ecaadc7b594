package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.suspendlambda.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Stores the conversation for the current thread id on the activity, replacing any earlier value,
 * including with null when none is found.
 */
public final class AssignConversationCoroutine extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity activity;

    public AssignConversationCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new AssignConversationCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AssignConversationCoroutine) create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // Later steps such as unblocking read this stored conversation, so it must be assigned
        // before they run or they skip the unblock event.
        MessagesBubbleActivity.setConversation(messagesBubbleActivity, messagesBubbleActivity.getConversationRepository().getConversation(MessagesBubbleActivity.getThreadId(messagesBubbleActivity)));
        return Unit.INSTANCE;
    }
}
