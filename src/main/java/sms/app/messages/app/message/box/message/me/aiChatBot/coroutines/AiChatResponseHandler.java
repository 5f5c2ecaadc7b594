/*
 * Coroutine body that runs once a chat query comes back as a Success. It marks a pending request
 * as answered, then branches on the bot's response status. A true status launches follow-up work
 * on the background scope, clears the input box and resets the query-failed flag. Any other status
 * hides progress and launches SendBotMessage on the main scope with the same result. Nothing here
 * suspends, so invokeSuspend runs straight through.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class AiChatResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * Must be a Success holding an AiChatBot, since invokeSuspend casts it without a check.
     */
    public final Result chatState;

    public AiChatResponseHandler(Continuation continuation2, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation2);
        this.activity = aiChatBotActivity;
        this.chatState = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh copy carrying the same activity and result, so each launch gets its own
        // instance.
        return new AiChatResponseHandler(continuation2, chatState, activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AiChatResponseHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with is a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);

        if (AiChatBotActivity.getPendingRequest(activity) != null) {
            ToastUtils.setResponseReceived(true);
        }

        AiChatBot chatBot = ((AiChatBot) ((Success) chatState).getData());

        // Only an exact Boolean.TRUE counts, so a false or a null status both take the else
        // branch.
        if (Intrinsics.areEqual(((AiChatBot) ((Success) chatState).getData()).getResponse_status(), Boolean.TRUE)) {
            // The first message takes the ObserveBotTask path, and later messages launch
            // BotLimitReplyCoroutine instead.
            if (AiChatBotActivity.isFirstMessage(activity)) {
                AiChatBotActivity.onFirstMessage(activity);
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveBotTask(activity, chatBot, null));
                activity.hideProgress();
            } else {
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BotLimitReplyCoroutine(activity, chatBot, null));
            }

            AiChatBotBinding binding = AiChatBotActivity.getBinding(activity);
            if (binding != null) {
                Editable text = binding.etInput.getText();
                if (text != null) {
                    text.clear();
                }
                activity.hideProgress();
                AiChatBotActivity.setQueryFailed(activity, false);
            } else {
                // Reached only when the activity's binding was never set; it throws instead of
                // clearing an input that doesn't exist.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            activity.hideProgress();
            BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendBotMessage(activity, chatBot, chatState, null));
        }

        return Unit.INSTANCE;
    }
}
