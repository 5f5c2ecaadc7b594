package sms.app.messages.app.message.box.message.me.callbacks7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.suspend.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

/**
 * Sets up the toolbar, message list and reply input.
 */
public final class ReplyInitCoroutine extends SuspendLambda implements Function2 {
    public final MessagesReplyActivity activity;

    public ReplyInitCoroutine(MessagesReplyActivity messagesReplyActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ReplyInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyInitCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object current) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(current);
        MessagesReplyActivity messagesReplyActivity = this.activity;
        // Runs after the conversation and title are set, so these steps can use them.
        MessagesReplyActivity.initToolbar(messagesReplyActivity);
        MessagesReplyActivity.initMessageList(messagesReplyActivity);
        MessagesReplyActivity.initReplyInput(messagesReplyActivity);
        return Unit.INSTANCE;
    }
}
