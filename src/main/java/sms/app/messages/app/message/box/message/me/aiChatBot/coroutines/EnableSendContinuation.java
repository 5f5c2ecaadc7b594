/*
 * Turns the activity's send control back on and completes with Unit in one step, without
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class EnableSendContinuation extends SuspendLambda implements Function2<Object, Object, Object>{

    public final AiChatBotActivity activity;

    public EnableSendContinuation( AiChatBotActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        return new EnableSendContinuation(activity, continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        return ((EnableSendContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, which leaves the send control in its previous
        // state.
        ResultKt.throwOnFailure(obj);

        AiChatBotActivity.setSendEnabled(activity, true);

        return Unit.INSTANCE;
    }
}
