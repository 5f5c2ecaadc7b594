/*
 * Sends the text in the input box, choosing between a remote chat request and a local message
 * through canSendRequest. On the remote path it reads the tvTop text, the chat history, the input
 * text and the stored API token. It then launches a clear of the input on the main scope and runs
 * a SendChatRequest whose result goes to ChatCallback kind 5. Last, it launches a save of the
 * message on the background scope. Otherwise, the input text and the held list go to
 * sendLocalMessage.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.aichatrequests.SendChatRequest;
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatCallback;
import sms.app.messages.app.message.box.message.me.coroutines.CursorUtil;
import kotlinx.coroutines.CoroutineScope;


public final class SuggestionSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * Used only on the local path, where it is passed to sendLocalMessage.
     */
    public final List list;

    public SuggestionSendCoroutine(AiChatBotActivity activity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuggestionSendCoroutine(this.activity,list, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SuggestionSendCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        if (AiChatBotActivity.canSendRequest(this.activity)) {
            String contextText = AiChatBotActivity.getBinding(this.activity).tvTop.getText().toString();
            ArrayList list2 = AiChatBotActivity.getChatHistory(this.activity);
            // String.valueOf turns a null text into the string "null" instead of throwing.
            String mesText = String.valueOf(AiChatBotActivity.getBinding(this.activity).etInput.getText());
            // A missing token defaults to the empty string rather than null.
            String apiToken = this.activity.getAppPreferences().getString("encApiToken", "");
            // The input is read above before this clear is launched, so the request and the save
            // both use the text as typed.
            BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearInputTextCoroutine2(this.activity,null));
            AiChatMessageViewModel aiChatMessageViewModel = this.activity.getAiChatMessageViewModel();
            Intrinsics.checkNotNullParameter(contextText, "contextText");
            // The request and its callback get the same view model instance.
            CursorUtil.runRequest(this.activity, new SendChatRequest(mesText, contextText, list2, aiChatMessageViewModel, apiToken, null), new ChatCallback(aiChatMessageViewModel, 5));
            // The save runs on the background scope with the same message and context strings as
            // the request.
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveChatBotCoroutine(this.activity,mesText,contextText,null));
        } else {
            AiChatBotActivity.sendLocalMessage(this.activity, String.valueOf(AiChatBotActivity.getBinding(this.activity).etInput.getText()), this.list);
        }

        return Unit.INSTANCE;
    }
}
