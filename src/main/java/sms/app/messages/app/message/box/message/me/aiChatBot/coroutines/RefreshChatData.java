/*
 * Refreshes the chat data and then attaches the observer that reacts to it. invokeSuspend first
 * calls refreshChats on the activity's view model. It then launches ObserveChatLiveData in the
 * scope returned by AppUtils2.getMainScope, handing it the same activity and callback. The launch
 * does not wait, so this body returns Unit at once and the observer is registered later, when that
 * scope runs it.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;


public final class RefreshChatData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * Not used here except to be forwarded to ObserveChatLiveData.
     */
    public final Function0 callback;

    public RefreshChatData(AiChatBotActivity aiChatBotActivity, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshChatData(this.activity, this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshChatData) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AiChatBotActivity aiChatBotActivity = this.activity;
        // The refresh is requested before the observer exists, but LiveData delivers its latest
        // value to a newly active observer, so data already set by the refresh still reaches the
        // callback path.
        aiChatBotActivity.getAiChatMessageViewModel().refreshChats();
        // Passing null as the continuation is fine because launch supplies the real one when it
        // calls create on this instance.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveChatLiveData(aiChatBotActivity, this.callback, null));
        return Unit.INSTANCE;
    }
}
