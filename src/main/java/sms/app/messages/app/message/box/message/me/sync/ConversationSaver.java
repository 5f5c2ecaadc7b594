/*
 * Coroutine body that asks the manager's conversation repository to save phone numbers for the
 * list it was built with. ContactNormalizer launches it on the background scope with a contact's
 * normalized numbers.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class ConversationSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageSyncManager component;
    /**
     * Receives the normalized PhoneNumber list from ContactNormalizer and is passed unchanged to
     * savePhoneNumbers.
     */
    public final List conversations;

    public ConversationSaver(MessageSyncManager component, List conversations, Continuation continuation) {
        super(2, continuation);
        this.component = component;
        this.conversations = conversations;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start builds a fresh instance for the given continuation and keeps the manager and
        // the list.
        return new ConversationSaver(this.component, this.conversations, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so savePhoneNumbers is not called.
        ResultKt.throwOnFailure(result);
        MessageSyncManager.getConversationRepository(this.component).savePhoneNumbers(this.conversations);
        return Unit.INSTANCE;
    }
}
