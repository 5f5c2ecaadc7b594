package sms.app.messages.app.message.box.message.mmsprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.jvminternal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Coroutine body that publishes one conversation. create builds a fresh instance for each
 * continuation and carries the same conversation.
 */
public final class MessageSendBlock extends SuspendLambda implements Function2 {
    public final Conversation conversation;

    public MessageSendBlock(Conversation conversation, Continuation2 continuation2) {
        super(2, continuation2);
        this.conversation = conversation;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new MessageSendBlock(this.conversation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs to completion inside invoke, which always returns Unit and never the
        // suspended marker.
        MessageSendBlock messageSendBlock = (MessageSendBlock) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        messageSendBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ooOoOo00 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is published.
        CoroutineUtils.throwOnFailure(obj);
        AppUtils2.publishConversation(this.conversation);
        return Unit.INSTANCE;
    }
}
