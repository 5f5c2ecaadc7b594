package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Looks up the conversation for threadId and stores it on the activity. It closes the activity
 * when no conversation is found, then schedules the title update.
 */
public final class UpdateConversationCoroutine extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity activity;
    public final long threadId;

    public UpdateConversationCoroutine(MessagesBubbleActivity messagesBubbleActivity, long threadId, Continuation2 continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.threadId = threadId;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new UpdateConversationCoroutine(this.activity, this.threadId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateConversationCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        MessagesBubbleActivity.setConversation(messagesBubbleActivity, messagesBubbleActivity.getConversationRepository().findConversation(this.threadId));
        if (MessagesBubbleActivity.getConversation(messagesBubbleActivity) == null) {
            // The title coroutine is launched even after finish(). It then falls back to a null
            // title.
            messagesBubbleActivity.finish();
        }
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new ResolveTitleCoroutine(messagesBubbleActivity, null), 3);
        return Unit.INSTANCE;
    }
}
