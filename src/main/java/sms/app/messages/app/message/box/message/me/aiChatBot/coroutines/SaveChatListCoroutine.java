/*
 * A suspend lambda that saves one AiChatBot record through the activity's view model. The record
 * holds the given text, the activity's attachment paths and an optional list of messages. A null
 * message list is replaced with a new empty ArrayList, so the record never stores null there. The
 * timestamp and the attachment paths are both read when the body runs. invoke makes a fresh copy
 * and runs the body once, without suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class SaveChatListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * May be null; invokeSuspend substitutes an empty list at run time.
     */
    public final List messages;
    public final String text;

    public SaveChatListCoroutine(String text, AiChatBotActivity aiChatBotActivity, List list, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.activity = aiChatBotActivity;
        this.messages = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Passes the same text, activity and list to the copy, so the copy shares the list object
        // instead of duplicating it.
        return new SaveChatListCoroutine(this.text, this.activity, this.messages, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveChatListCoroutine) create((CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long currentTimeMillis = System.currentTimeMillis();
        AiChatBotActivity aiChatBotActivity = this.activity;
        // Unlike the plain bot save, this record passes null rather than an empty string as the
        // fifth argument and true as the seventh. It also takes its attachment list from the
        // activity at run time, so attachments chosen after launch but before this runs are
        // included.
        AiChatBot chatBot = new AiChatBot(0, Boolean.TRUE, this.text,
                false, null, false, true, AiChatBotActivity.getAttachmentPaths(aiChatBotActivity), -1, 0, null,
                currentTimeMillis, this.messages == null ? new ArrayList() : this.messages);
        aiChatBotActivity.getAiChatMessageViewModel().insertBot(chatBot);
        return Unit.INSTANCE;
    }
}
