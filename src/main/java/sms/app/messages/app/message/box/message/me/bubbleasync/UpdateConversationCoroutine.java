/*
 * Coroutine body that loads the conversation for the stored thread id from the activity's
 * repository and stores it on the bubble activity. It then launches ResolveTitleCoroutine on the
 * main scope to derive and show the title. If no conversation is found, the activity is asked to
 * finish. The title coroutine is still launched, so it runs with a null conversation and stores a
 * null title.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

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
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class UpdateConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;
    public final long threadId;

    public UpdateConversationCoroutine(MessagesBubbleActivity messagesBubbleActivity, long threadId, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateConversationCoroutine(this.activity, this.threadId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateConversationCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // findConversation runs in this coroutine's context. Its result, null included, replaces
        // the activity's current conversation.
        MessagesBubbleActivity.setConversation(messagesBubbleActivity, messagesBubbleActivity.getConversationRepository().findConversation(this.threadId));
        // finish only asks the activity to close; it does not stop this method. Execution
        // continues to the launch below.
        if (MessagesBubbleActivity.getConversation(messagesBubbleActivity) == null) {
            messagesBubbleActivity.finish();
        }
        // The title is resolved in a new coroutine, so this body returns before the title is set.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveTitleCoroutine(messagesBubbleActivity, null));
        return Unit.INSTANCE;
    }
}
