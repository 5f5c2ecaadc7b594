/*
 * A coroutine body that passes a single Conversation to AppUtils2.publishConversation and
 * finishes. It never suspends, so once started it completes in one call.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MessageSendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;

    public MessageSendBlock(Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MessageSendBlock(this.conversation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast; the body runs immediately with Unit as its input, and
        // Unit is returned.
        MessageSendBlock messageSendBlock = (MessageSendBlock) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        messageSendBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons ooOoOo00 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The conversation given to the constructor is published exactly once per run; failures
        // from the call propagate to the launching scope.
        AppUtils2.publishConversation(this.conversation);
        return Unit.INSTANCE;
    }
}
