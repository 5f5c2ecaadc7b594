/*
 * Registers an observer on the chat-messages LiveData of the activity's view model, with the
 * activity as lifecycle owner, so updates stop once that owner is destroyed. The observer wraps a
 * LambdaDispatcher built from the activity and the callback, and that dispatcher handles each
 * emitted value. RefreshChatData launches this body right after requesting a refresh. Each run
 * adds another observer instance, so running it more than once registers more than one observer.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import kotlinx.coroutines.CoroutineScope;


public final class ObserveChatLiveData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * Passed unchanged into the LambdaDispatcher; this class never calls it itself.
     */
    public final Function0 callback;

    public ObserveChatLiveData(AiChatBotActivity aiChatBotActivity, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveChatLiveData(this.activity, this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveChatLiveData) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AiChatBotActivity aiChatBotActivity = this.activity;
        // LiveData.observe must be called on the main thread, so whoever launches this body has to
        // run it on a main-thread dispatcher.
        aiChatBotActivity.getAiChatMessageViewModel().getChatMessages().observe(aiChatBotActivity, new LiveDataFunctionObserver(new LambdaDispatcher(10, aiChatBotActivity, this.callback)));
        return Unit.INSTANCE;
    }
}
