/*
 * Suspend lambda that posts a ContentBox event with the thread id and the constant 2 on the
 * default EventBus, then runs the caller's callback. MarkMessageSentCoroutine launches it on the
 * main scope on both of its branches.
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
import sms.app.messages.app.message.box.message.me.events.ContentBox;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ThreadReadCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Run once, after the event is posted; exceptions from it are not caught.
     */
    public final Function0<Unit> onDone;
    public final long threadId;

    public ThreadReadCallbackCoroutine(long threadId, Function0<Unit> function0, Continuation completion) {
        super(2, completion);
        this.threadId = threadId;
        this.onDone = function0;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        // Copies the thread id and the callback into a new instance bound to the given completion.
        return new ThreadReadCallbackCoroutine(this.threadId, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThreadReadCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Same event that DismissNotificationCoroutine posts; unlike it, this lambda then runs the
        // callback as well.
        EventBus.getDefault().post(new ContentBox(this.threadId, 2));
        // Runs only if posting the event did not throw, because the two steps are sequential with
        // no catch.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
