/*
 * Processes a successful query result. The wrapped Result is read as a Success holding an
 * AiChatBot, and that bot's response status picks the next step. When the status is TRUE, sending
 * is disabled and LoadBotResponseContinuation is launched on the background scope. Otherwise
 * BotFailureContinuation is launched on the main scope and a new chat is started if needed. Both
 * branches then empty the activity's message list. Neither launch is awaited, so the list is
 * cleared while the launched work may still be pending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class HandleBotResponseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiChatBotActivity activity;
    /**
     * Expected to be a Success; the cast in invokeSuspend throws ClassCastException for any other
     * Result.
     */
    public final Result botHolder;

    public HandleBotResponseContinuation( Continuation continuation, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.botHolder = result;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        AiChatBotActivity chatBotActivity = this.activity;
        return new HandleBotResponseContinuation(continuation, this.botHolder, chatBotActivity);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        return ((HandleBotResponseContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        if (AiChatBotActivity.getAdapter(activity) != null) {
            // ToastUtils is enabled only once the activity's adapter exists.
            ToastUtils.setEnabled(true);
        }

        Object data = ((Success) this.botHolder).getData();
        AiChatBot bot = (AiChatBot) data;
        // areEqual against Boolean.TRUE treats a null status like false, so a missing status takes
        // the failure branch.
        if (Intrinsics.areEqual(bot.getResponse_status(), Boolean.TRUE)) {
            AiChatBotActivity.setSendEnabled(activity, false);
            // The null continuation makes this instance a template; launch calls create with the
            // real continuation.
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBotResponseContinuation(activity, bot, null));
            // Runs as soon as launch returns, not after the background work finishes.
            AiChatBotActivity.getMessageList(activity).clear();

        } else {
            BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BotFailureContinuation(activity, bot, null));
            // The chat-start check runs here on the calling coroutine, independently of the
            // launched failure handling.
            this.activity.startNewChatIfNeeded();
            AiChatBotActivity.getMessageList(activity).clear();
        }

        return Unit.INSTANCE;
    }
}
