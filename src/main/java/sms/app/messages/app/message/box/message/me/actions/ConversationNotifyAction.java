/*
 * Coroutine body that hands one captured Conversation to AppUtils2.publishConversation and then
 * finishes. create builds a fresh instance carrying the same conversation for each launch, invoke
 * creates that instance and runs invokeSuspend with Unit, and invokeSuspend rethrows a failed
 * result before publishing. There is no suspension point, so the body runs to completion in one
 * step.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class ConversationNotifyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation $conversation;

    public ConversationNotifyAction(Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.$conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationNotifyAction(this.$conversation, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConversationNotifyAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, so publishing happens only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        AppUtils2.publishConversation(this.$conversation);
        return Unit.INSTANCE;
    }
}
