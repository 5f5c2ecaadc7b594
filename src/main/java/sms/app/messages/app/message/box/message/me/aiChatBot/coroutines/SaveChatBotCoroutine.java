/*
 * Builds one AiChatBot record for a user query and passes it to the activity's view model for
 * insertion, as a coroutine body that completes without suspending. The record reads its image
 * URLs, conversation id and user id from the activity when the body runs, not when the coroutine
 * is created, and is stamped with the current time.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;


public final class SaveChatBotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    public final String query;
    public final String tag;

    public SaveChatBotCoroutine(AiChatBotActivity aiChatBotActivity, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.query = str;
        this.tag = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveChatBotCoroutine(this.activity, this.query, this.tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveChatBotCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before any record is built.
        ResultKt.throwOnFailure(obj);
        long currentTimeMillis = System.currentTimeMillis();
        AiChatBotActivity aiChatBotActivity = this.activity;
        // The first argument is 0, the fifth an empty string and the last an empty list; the query
        // and tag come from the constructor and the other flags are constants.
        AiChatBot aiChatBot = new AiChatBot(0, Boolean.TRUE, this.query, false, "", false, true, AiChatBotActivity.getWebImageUrls(aiChatBotActivity), AiChatBotActivity.getConversationId(aiChatBotActivity), AiChatBotActivity.getUserId(aiChatBotActivity), this.tag, currentTimeMillis, kotlin.collections.CollectionsKt.emptyList());
        // Storage is left to insertChat; this body does nothing after handing the record over.
        aiChatBotActivity.getAiChatMessageViewModel().insertChat(aiChatBot);
        return Unit.INSTANCE;
    }
}
