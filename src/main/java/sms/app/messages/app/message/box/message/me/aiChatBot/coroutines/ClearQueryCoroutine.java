/*
 * Handles a Success result carrying an AiChatBot. It shows progress when the chat list has an
 * adapter, clears the activity's sending flag and calls startNewChatIfNeeded. It then hands the
 * bot to ResetChatCoroutine on the background scope and empties the selected messages and the
 * input box, all in one invokeSuspend call with no suspension.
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
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class ClearQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * Must be a Success wrapping an AiChatBot; it is cast without a check.
     */
    public final Result limitSource;

    public ClearQueryCoroutine(Continuation continuation, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.limitSource = result;
    }

    /**
     * Each start gets a fresh copy with the same activity and result; the scope argument is
     * ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiChatBotActivity aiChatBotActivity = this.activity;
        return new ClearQueryCoroutine(continuation, limitSource, aiChatBotActivity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AiChatBotActivity aiChatBotActivity = activity;
        // Progress is shown only when an adapter exists; without one, the remaining steps still
        // run.
        if (AiChatBotActivity.getChatAdapter(aiChatBotActivity) != null) {
            ToastUtils.setProgressVisible(true);
        }
        // The sending flag is set to false here, while SendFailureCoroutine and
        // SetLoadingFlagCoroutine set it to true.
        AiChatBotActivity.setSending(aiChatBotActivity, false);
        AiChatBot aiChatBot = (AiChatBot) ((Success) limitSource).getData();
        aiChatBotActivity.startNewChatIfNeeded();
        // startNewChatIfNeeded has already run when this is launched, and the launched coroutine
        // runs on the background scope while the clearing below continues here.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetChatCoroutine(aiChatBotActivity, aiChatBot, null));
        AiChatBotActivity.getSelectedMessages(aiChatBotActivity).clear();
        // If the binding is unset, the exception is thrown only after the steps above have already
        // taken effect.
        AiChatBotBinding messageDetailBinding = AiChatBotActivity.getBinding(aiChatBotActivity);
        if (messageDetailBinding != null) {
            Editable text = messageDetailBinding.etInput.getText();
            if (text != null) {
                text.clear();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
