/*
 * A coroutine body that sets up the reply screen's views by calling three static helpers on
 * MessagesReplyActivity: the toolbar first, then the message list, then the reply input.
 * ReplyTitleCoroutine launches it on AppUtils2's main scope only after it has found a conversation
 * for the thread and set the title text. So this setup never runs for a thread whose conversation
 * lookup returned null.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    /**
     * ReplyTitleCoroutine passes null as the continuation. launch supplies the real one when it
     * calls create.
     */
    public ReplyInitCoroutine(MessagesReplyActivity messagesReplyActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object current) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(current);
        MessagesReplyActivity messagesReplyActivity = this.activity;
        MessagesReplyActivity.initToolbar(messagesReplyActivity);
        MessagesReplyActivity.initMessageList(messagesReplyActivity);
        MessagesReplyActivity.initReplyInput(messagesReplyActivity);
        return Unit.INSTANCE;
    }
}
