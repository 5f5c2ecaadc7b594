/*
 * Suspend lambda that posts a single ContentBox event carrying the captured thread id and the
 * constant 2 on the default EventBus, and does nothing else.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.events.ContentBox;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class DismissNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threadId;

    public DismissNotificationCoroutine(long threadId, Continuation completion) {
        super(2, completion);
        this.threadId = threadId;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        // Ignores the value argument and copies only the thread id into a new instance bound to
        // the given completion.
        return new DismissNotificationCoroutine(this.threadId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Casts the scope to CoroutineScope, then runs the body at once with Unit as the resumed
        // result.
        return ((DismissNotificationCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, so the event is posted only on success.
        ResultKt.throwOnFailure(result);
        // The event goes to default-bus subscribers on whichever scope launched this lambda.
        EventBus.getDefault().post(new ContentBox(this.threadId, 2));
        return Unit.INSTANCE;
    }
}
