/*
 * Coroutine body that posts a NewMessageFlag for messageId with false on the default EventBus and
 * then finishes. It has no suspension point, so one invokeSuspend call completes it.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.NewMessageFlag;
import kotlinx.coroutines.CoroutineScope;

/**
 * 协程Lambda，通过EventBus发送消息标志更新事件
 */
public final class ScheduledSendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long messageId;

    public ScheduledSendLambda(long messageId, Continuation continuation) {
        super(2, continuation);
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only messageId is captured, so each copy differs from the original only in its
        // continuation.
        return new ScheduledSendLambda(messageId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScheduledSendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ResultKt.throwOnFailure(input);
        // The post goes to the process-wide default EventBus, so only subscribers registered on
        // that instance receive it.
        EventBus.getDefault().post(new NewMessageFlag(messageId, false));
        return Unit.INSTANCE;
    }
}
