/*
 * Suspend lambda that posts a NewMessageFlag carrying the thread id and false on the default
 * EventBus, then runs the caller's callback. It does the same work as MarkThreadReadCoroutine, but
 * takes the thread id directly rather than reading it from a Message.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.events.NewMessageFlag;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ThreadUnreadCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> onDone;
    /**
     * Passed into the event unchanged; no check is made that the thread exists.
     */
    public final long threadId;

    public ThreadUnreadCallbackCoroutine(long threadId, Function0<Unit> function0, Continuation completion) {
        super(2, completion);
        this.threadId = threadId;
        this.onDone = function0;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        // Copies the thread id and the callback into a new instance tied to the given completion.
        return new ThreadUnreadCallbackCoroutine(this.threadId, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThreadUnreadCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Posted before onDone, so subscribers see the flag before the caller's callback runs.
        EventBus.getDefault().post(new NewMessageFlag(this.threadId, false));
        // Any exception from the callback propagates out of invokeSuspend after the event has gone
        // out.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
