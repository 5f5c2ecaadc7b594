package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.internal.SuspendLambda;

/**
 * Coroutine body that only turns the activity progress indicator on; the credit update body is
 * what turns it off.
 */
public final class ShowProgressCoroutine extends SuspendLambda implements Function2 {

    public final AiChatBotActivity activity;

    public ShowProgressCoroutine(AiChatBotActivity activity, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // A new instance per start, sharing only the activity reference.
        return new ShowProgressCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation2 p2 = (Continuation2) completion;
        return new ShowProgressCoroutine(activity, p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed result throws here, so the progress indicator is not shown.
        CoroutineUtils.throwOnFailure(result);
        // Nothing in this body hides the indicator again; another path has to call
        // setProgressVisible with false.
        AiChatBotActivity.setProgressVisible(activity, true);
        return Unit.INSTANCE;
    }
}
