/*
 * A suspend lambda that saves an AiChatBot record through the activity's view model. The record
 * carries text, a title and two integer settings read from the activity. Both settings and the
 * timestamp are read when the body runs, so values that change between construction and execution
 * are the ones stored. invoke makes a fresh copy and runs the body once, without suspending.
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


public final class SaveTimedMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    public final String text;
    /**
     * Stored in the eleventh argument, where the other save lambdas pass null.
     */
    public final String title;

    /**
     * The parameter order is activity, text, title, completion, and create copies all four.
     */
    public SaveTimedMessageCoroutine(AiChatBotActivity aiChatBotActivity, String text,
                                     String title, Continuation completion) {
        super(2, completion);
        this.activity = aiChatBotActivity;
        this.text = text;
        this.title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveTimedMessageCoroutine(this.activity, this.text,
                this.title, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveTimedMessageCoroutine) create((CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long currentTimeMillis = System.currentTimeMillis();
        AiChatBotActivity aiChatBotActivity = this.activity;
        // maxTokens is read first, but topP goes into the ninth argument and maxTokens into the
        // tenth. These are the slots where the plain bot save puts -1 and 0.
        int maxTokens = AiChatBotActivity.getMaxTokens(aiChatBotActivity);
        int topP = AiChatBotActivity.getTopP(aiChatBotActivity);
        AiChatBot chatBot = new AiChatBot(0, Boolean.TRUE, this.text, false, "",
                false, false, kotlin.collections.CollectionsKt.emptyList(), topP, maxTokens, this.title, currentTimeMillis, kotlin.collections.CollectionsKt.emptyList());
        // The whole record, including both settings, is handed to insertBot in a single call.
        this.activity.getAiChatMessageViewModel().insertBot(chatBot);
        return Unit.INSTANCE;
    }
}
