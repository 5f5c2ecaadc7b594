/*
 * Suspend lambda that tells the UI a thread changed. It posts a ThreadMessageObject pairing the
 * thread id with the given latest message, then a ContentRef with the message's content id, both
 * on the default EventBus. DeleteMessageCoroutine launches it on the main scope after updating or
 * removing a conversation.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.events.ContentRef;
import sms.app.messages.app.message.box.message.me.events.ThreadMessageObject;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class RefreshThreadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not null-checked: DeleteMessageCoroutine passes null when no message was found for the
     * thread, and the null is forwarded as is in the event.
     */
    public final Message latestMessage;
    /**
     * Supplies both the thread id and the content id posted in the two events.
     */
    public final Message message;

    public RefreshThreadCoroutine(Message message, Message latestMessage, Continuation completion) {
        super(2, completion);
        this.message = message;
        this.latestMessage = latestMessage;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        // Copies both messages into a new instance tied to the given completion.
        return new RefreshThreadCoroutine(this.message, this.latestMessage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshThreadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Message message = this.message;
        // Posted first, so thread-level subscribers are notified before the per-message ContentRef
        // event.
        EventBus.getDefault().post(new ThreadMessageObject(message.getThreadId(), this.latestMessage));
        // Uses the content id, the same id DeleteMessageCoroutine used to build the provider URI.
        EventBus.getDefault().post(new ContentRef(message.getContentId()));
        return Unit.INSTANCE;
    }
}
