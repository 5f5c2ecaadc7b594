package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.AiChatHistoryMessage;
import sms.app.messages.app.message.box.message.base_module.model.ChatContent;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs in the background after a question was sent: the question is stored in the chat (so it
 * shows at once) and added to the history sent as context with the next question. The context
 * text it was asked with is kept for the caller's reference.
 */
public final class MessageContextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    public final String message;
    public final String context;

    public MessageContextCoroutine(AiChatBotActivity aiChatBotActivity, String message, String context, Continuation completion) {
        super(2, completion);
        this.activity = aiChatBotActivity;
        this.message = message;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MessageContextCoroutine(this.activity, this.message, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageContextCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.activity.getAiChatMessageViewModel().addConversation(new AiChatBot(0, true, this.message, false, null,
                false, false, CollectionsKt.emptyList(), -1, 0, null, System.currentTimeMillis(),
                CollectionsKt.emptyList()));
        AiChatBotActivity.getChatHistory(this.activity).add(new AiChatHistoryMessage("user",
                Collections.singletonList(new ChatContent("text", this.message, null))));
        return Unit.INSTANCE;
    }
}
