/*
 * Coroutine body that opens the AI chat limit dialog, passing flags that say whether the chat
 * quota and the watch-ad quota are used up. It does nothing if the activity is finishing or
 * destroyed.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.chatlimitdialog.AiChatLimitDialog;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class RatingPromptLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;

    public RatingPromptLauncher(AiChatBotActivity aiChatBotActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RatingPromptLauncher(activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RatingPromptLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Returns before building the dialog, because Android can't show a dialog on a window that
        // is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        // A quota counts as reached once used is at or above total. Used 5 of 5 gives true, used 4
        // of 5 gives false, and a total of 0 with nothing used is already reached.
        boolean chatLimitReached = AppUtils.getAiChatUsedLimitCount() >= AppUtils.getAiChatTotalLimit();
        boolean watchAdLimitReached = AppUtils.getWatchAdUsed() >= AppUtils.getWatchAdTotal();
        // Both flags are read just before the dialog is built, so it reflects the counts at the
        // moment it opens.
        new AiChatLimitDialog(activity, activity.homeViewModel(), chatLimitReached, watchAdLimitReached, new ChatBotDialogCallback(activity, 12)).show();
        return Unit.INSTANCE;
    }
}
