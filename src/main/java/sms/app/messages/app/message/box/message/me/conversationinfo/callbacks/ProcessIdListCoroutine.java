/*
 * Suspend lambda that forwards an activity, thread id, id list and result callback to
 * LoadConversationInfoCallback and runs it through AppUtils2.runSafely. create copies the four
 * captured values into a new instance. invoke creates one and runs invokeSuspend, which completes
 * without suspending.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Coroutine that hands the thread id, selected ids and callback to
 * {@link LoadConversationInfoCallback} and runs it.
 */
public final class ProcessIdListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    public final long threadId;
    /**
     * Kept as a raw List and passed on unchanged; no null check is made here.
     */
    public final List selectedIds;
    /**
     * Not invoked here; it is handed to LoadConversationInfoCallback, which decides when to call
     * it.
     */
    public final Function1 callback;

    public ProcessIdListCoroutine(ConversationInfoActivity conversationInfoActivity, long j, List list, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.threadId = j;
        this.selectedIds = list;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ProcessIdListCoroutine(activity, threadId, selectedIds, callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessIdListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the callback object is built.
        ResultKt.throwOnFailure(obj);
        ConversationInfoActivity conversationInfoActivity = activity;
        // This runs on whatever dispatcher the caller launched the coroutine on, since no context
        // switch happens here.
        AppUtils2.runSafely(new LoadConversationInfoCallback(conversationInfoActivity, threadId, selectedIds, callback), true);
        return Unit.INSTANCE;
    }
}
