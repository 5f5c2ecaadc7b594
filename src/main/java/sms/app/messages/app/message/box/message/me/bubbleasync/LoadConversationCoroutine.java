package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.suspendlambda.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Marks the current thread as unread and then hands UI work to the main scope; this body runs
 * wherever its launcher dispatches it.
 */
public final class LoadConversationCoroutine extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity activity;

    public LoadConversationCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new LoadConversationCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadConversationCoroutine) create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // The false flag is what makes this mark the thread unread rather than read; the thread id
        // is wrapped in a single-element list.
        messagesBubbleActivity.getConversationRepository().setConversationsRead(CoroutineUtils.listOf(new Long(MessagesBubbleActivity.getThreadId(messagesBubbleActivity))), false);
        // The alert is hidden on the main scope because view changes must happen on the UI thread;
        // the trailing 3 is the default-arguments mask passed with the null context.
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new HideUnblockAlertCoroutine(messagesBubbleActivity, null), 3);
        return Unit.INSTANCE;
    }
}
