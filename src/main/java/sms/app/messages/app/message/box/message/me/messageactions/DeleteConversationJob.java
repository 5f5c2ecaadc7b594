/*
 * Coroutine body that runs without suspending: it posts a ThreadsChangedEvent for a single thread
 * id on the default EventBus, then calls UiHelper.refresh on the stored activity. create copies
 * both fields into a new instance tied to the given continuation, and invoke runs that fresh
 * instance to completion.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.ThreadsChangedEvent;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;

public final class DeleteConversationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final long threadId;

    public DeleteConversationJob(long threadId, Activity activity, Continuation completion) {
        super(2, completion);
        this.threadId = threadId;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteConversationJob(this.threadId, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteConversationJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before either side effect happens.
        ResultKt.throwOnFailure(result);
        // The event carries a one-element list, so subscribers receive only this thread's id.
        EventBus.getDefault().post(new ThreadsChangedEvent(CollectionsKt.listOf(new Long[]{new Long(this.threadId)})));
        UiHelper.refresh(this.activity);
        return Unit.INSTANCE;
    }
}
