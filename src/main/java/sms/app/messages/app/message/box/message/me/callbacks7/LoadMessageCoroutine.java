/*
 * Loads the messages of the reply activity's thread through its presenter and stores them back on
 * the activity. It is a coroutine body that finishes in one pass without suspending. invoke builds
 * a fresh instance through create, so each launch gets its own continuation, and then runs
 * invokeSuspend with Unit.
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

public final class LoadMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public LoadMessageCoroutine(MessagesReplyActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMessageCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and copies only the activity, so the new instance
        // shares no continuation state with this one.
        LoadMessageCoroutine loadMessageCoroutine = (LoadMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one; otherwise the incoming value
        // is not used.
        ResultKt.throwOnFailure(obj);
        MessagesReplyActivity messagesReplyActivity = this.activity;
        // The thread id read from the activity picks which conversation the presenter loads, and
        // the result is handed to setMessages on the same activity.
        MessagesReplyActivity.setMessages(messagesReplyActivity, messagesReplyActivity.getPresenter().loadMessages(MessagesReplyActivity.getThreadId(messagesReplyActivity)));
        return Unit.INSTANCE;
    }
}
