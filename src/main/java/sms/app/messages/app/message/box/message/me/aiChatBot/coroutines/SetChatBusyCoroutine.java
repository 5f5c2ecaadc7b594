/*
 * A suspend lambda that marks the chat activity as busy by calling setChatBusy with true. invoke
 * builds a fresh copy through create and runs invokeSuspend once with Unit. Because the body never
 * suspends, the flag is set as soon as the coroutine is dispatched. This class only ever passes
 * true.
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


public final class SetChatBusyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose busy flag is set; create passes the same activity to each fresh copy.
     */
    public final AiChatBotActivity activity;

    public SetChatBusyCoroutine(AiChatBotActivity aiChatBotActivity, Continuation completion) {
        super(2, completion);
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, since the lambda takes no input beyond the captured
        // activity.
        return new SetChatBusyCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetChatBusyCoroutine) create((CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, before the flag is touched.
        ResultKt.throwOnFailure(result);
        AiChatBotActivity.setChatBusy(this.activity, true);
        return Unit.INSTANCE;
    }
}
