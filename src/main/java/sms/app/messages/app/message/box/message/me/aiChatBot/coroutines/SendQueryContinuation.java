/*
 * Handles a successful send. The held Result is cast to Success and its data to AiChatBot, sending
 * is disabled, and a BotReplyCoroutine is launched on the background scope with that bot. The
 * input field is emptied afterwards. The launch returns before the background work runs or
 * finishes, so the input is cleared while the reply is still pending.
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
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class SendQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object>{

    public final AiChatBotActivity activity;
    /**
     * Must be a Success whose data is an AiChatBot; otherwise the casts in invokeSuspend throw
     * ClassCastException.
     */
    public final Result botHolder;

    public SendQueryContinuation( Continuation continuation, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.botHolder = result;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        AiChatBotActivity activity = this.activity;
        return new SendQueryContinuation(continuation, this.botHolder, activity);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        return ((SendQueryContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        if (AiChatBotActivity.getAdapter(activity) != null) {
            // Toasts are enabled only when the activity's adapter has been created.
            ToastUtils.setEnabled(true);
        }

        Object data = ((Success) this.botHolder).getData();
        // Sending is turned off before the reply work is launched.
        AiChatBotActivity.setSendEnabled(activity, false);
        // The null continuation marks a template; launch supplies the real continuation through
        // create.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BotReplyCoroutine(this.activity, (AiChatBot) data, null));

        Editable text = AiChatBotActivity.getBinding(activity).etInput.getText();
        // getText() may return null, so the clear is skipped in that case.
        if (text != null) {
            text.clear();
        }

        return Unit.INSTANCE;
    }
}
