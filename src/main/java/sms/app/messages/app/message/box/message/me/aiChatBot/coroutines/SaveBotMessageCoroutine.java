/*
 * A suspend lambda that builds one AiChatBot record from the given text and hands it to the
 * activity's view model through insertBot. The record's time is the wall-clock time when the body
 * runs, not when the coroutine is built. The other arguments are fixed: two empty lists, an empty
 * string, and -1 and 0 in the two integer slots. invoke makes a fresh copy and runs the body once,
 * without suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class SaveBotMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    public final String text;

    /**
     * The parameter order is text, completion, activity, and create keeps that order when copying.
     */
    public SaveBotMessageCoroutine(String text, Continuation completion,
                                   AiChatBotActivity aiChatBotActivity) {
        super(2, completion);
        this.text = text;
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveBotMessageCoroutine(this.text, completion, this.activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveBotMessageCoroutine) create((CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Read inside invokeSuspend, so a coroutine that runs later gets a later timestamp.
        long currentTimeMillis = System.currentTimeMillis();
        // The arguments the defaults mask 6056 covered take the model's defaults.
        AiChatBot chatBot = new AiChatBot(0, Boolean.TRUE, this.text, false, "",
                false, false, kotlin.collections.CollectionsKt.emptyList(), -1, 0, null, currentTimeMillis, kotlin.collections.CollectionsKt.emptyList());
        // The record goes to the view model, and this coroutine keeps no reference to it
        // afterwards.
        this.activity.getAiChatMessageViewModel().insertBot(chatBot);
        return Unit.INSTANCE;
    }
}
