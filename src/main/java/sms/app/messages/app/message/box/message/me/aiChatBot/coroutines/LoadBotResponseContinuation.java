/*
 * Background step for an accepted bot reply. It makes sure a chat has been started, sends the
 * query through the activity's message view model with a ChatReplyCallback built from the bot and
 * activity, and then scrolls the chat to its latest entry. HandleBotResponseContinuation launches
 * it on the background scope, and it completes with Unit without suspending.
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


public final class LoadBotResponseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiChatBotActivity activity;
    public final AiChatBot bot;

    public LoadBotResponseContinuation( AiChatBotActivity activity, AiChatBot bot, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bot = bot;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        return new LoadBotResponseContinuation(activity, bot, continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        return ((LoadBotResponseContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        int defaultCode = AiChatBotActivity.DEFAULT_CODE;

        // A chat must exist before the query is sent, so this call comes first.
        this.activity.startNewChatIfNeeded();

        // The reply is delivered later through the ChatReplyCallback, not returned here.
        this.activity.getAiChatMessageViewModel().sendQuery(new ChatReplyCallback(bot, activity, 2));
        // The scroll runs as soon as sendQuery returns; it does not wait for the callback.
        AiChatBotActivity.scrollToLatest(activity);

        return Unit.INSTANCE;
    }
}
