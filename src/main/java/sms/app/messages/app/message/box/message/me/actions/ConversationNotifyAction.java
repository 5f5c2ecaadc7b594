package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.coroutines.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Coroutine body that hands the captured conversation to publishConversation. It has no suspension
 * point, so it finishes in a single step and always returns Unit.
 */
public final class ConversationNotifyAction extends SuspendLambda implements Function2 {
    public final Conversation $conversation;

    public ConversationNotifyAction(Conversation conversation, Continuation2 continuation) {
        super(2, continuation);
        this.$conversation = conversation;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each launch gets a fresh instance that carries the same conversation.
        return new ConversationNotifyAction(this.$conversation, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConversationNotifyAction) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before publishing, so a failed result stops the call
        // before the conversation is handed on.
        CoroutineUtils.throwOnFailure(obj);
        AppUtils2.publishConversation(this.$conversation);
        return Unit.INSTANCE;
    }
}
