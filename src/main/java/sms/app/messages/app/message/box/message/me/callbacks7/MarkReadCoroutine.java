package sms.app.messages.app.message.box.message.me.callbacks7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.actions2.BatchSendDispatcher;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutineintrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutinelambda.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutinescope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

/**
 * Coroutine body that marks the activity's thread as read through its batch dispatcher.
 */
public final class MarkReadCoroutine extends SuspendLambda implements Function2 {
    public final MessagesReplyActivity activity;

    public MarkReadCoroutine(MessagesReplyActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new MarkReadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MarkReadCoroutine markReadCoroutine = (MarkReadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        markReadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        MessagesReplyActivity activity = this.activity;
        BatchSendDispatcher batchSendDispatcher = activity.markRead;
        // markRead is a late-initialised field; reaching here before it is set throws instead of
        // failing later with a plain NullPointerException.
        if (batchSendDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("markRead");
            throw null;
        }
        // Sends a one-element list holding only this thread's id; the supplier with selector 2 is
        // handed the activity for the follow-up.
        batchSendDispatcher.sendToConversations(CoroutineUtils.listOf(new Long(MessagesReplyActivity.getThreadId(activity))), new ReplyActionSupplier(activity, 2));
        return Unit.INSTANCE;
    }
}
