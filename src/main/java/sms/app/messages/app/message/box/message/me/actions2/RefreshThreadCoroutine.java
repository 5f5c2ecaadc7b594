package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.bus.EventBus;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.events.ContentRef;
import sms.app.messages.app.message.box.message.me.events.ThreadMessageObject;
import sms.app.messages.app.message.box.message.me.lambda.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.singletons.CoroutineSingletons;

/**
 * Main-scope step that announces a thread's new latest message and the removed content id.
 */
public final class RefreshThreadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final Message latestMessage;
    public final Message message;

    public RefreshThreadCoroutine(Message message, Message latestMessage, Continuation2 completion) {
        super(2, completion);
        this.message = message;
        this.latestMessage = latestMessage;
    }

    @NotNull
    @Override
    public final Continuation2 create(@Nullable Object value, @NotNull Continuation2 completion) {
        // Fresh instance per launch with the same two messages.
        return new RefreshThreadCoroutine(this.message, this.latestMessage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshThreadCoroutine) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        Message message = this.message;
        // latestMessage may be null when the thread was emptied; subscribers must accept that.
        EventBus.getDefault().post(new ThreadMessageObject(message.getThreadId(), this.latestMessage));
        // Posted after the thread update, so listeners see the new latest message before the
        // removal notice.
        EventBus.getDefault().post(new ContentRef(message.getContentId()));
        return Unit.INSTANCE;
    }
}
