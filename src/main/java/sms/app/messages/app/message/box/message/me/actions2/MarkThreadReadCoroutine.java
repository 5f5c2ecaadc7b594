/*
 * Suspend lambda that marks a message's thread on the default EventBus by posting a NewMessageFlag
 * with the message's thread id and false. It then runs the caller's callback. Both steps happen on
 * the scope that launches it.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.events.NewMessageFlag;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class MarkThreadReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its thread id is read; the message itself isn't changed.
     */
    public final Message message;
    public final Function0<Unit> onDone;

    public MarkThreadReadCoroutine(Message message, Function0<Unit> function0, Continuation completion) {
        super(2, completion);
        this.message = message;
        this.onDone = function0;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        // Copies the message and the callback into a new instance bound to the given completion.
        return new MarkThreadReadCoroutine(this.message, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkThreadReadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Posted before the callback, so subscribers see the flag before onDone runs.
        EventBus.getDefault().post(new NewMessageFlag(this.message.getThreadId(), false));
        // An exception thrown here surfaces from invokeSuspend after the event has already been
        // posted.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
