/*
 * Marks the reply activity's current conversation as read by passing its thread id to the
 * activity's markRead dispatcher. It is a coroutine body that completes without suspending. invoke
 * makes a fresh instance through create, runs invokeSuspend once with Unit and returns Unit. The
 * activity's markRead field has to be assigned before this runs.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.actions2.BatchSendDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class MarkReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public MarkReadCoroutine(MessagesReplyActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkReadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MarkReadCoroutine markReadCoroutine = (MarkReadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        markReadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Surfaces any failure the coroutine was resumed with before any work is done.
        ResultKt.throwOnFailure(obj);
        MessagesReplyActivity activity = this.activity;
        BatchSendDispatcher batchSendDispatcher = activity.markRead;
        // markRead behaves as a late-set property: if it is still null, an
        // UninitializedPropertyAccessException naming markRead is thrown instead of a plain null
        // dereference.
        if (batchSendDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("markRead");
            throw null;
        }
        // The thread id is boxed into a one-element list, so exactly one conversation is sent. The
        // ReplyActionSupplier built from the activity and 2 goes along as the second argument.
        batchSendDispatcher.sendToConversations(CollectionsKt.listOf(new Long(MessagesReplyActivity.getThreadId(activity))), new ReplyActionSupplier(activity, 2));
        return Unit.INSTANCE;
    }
}
