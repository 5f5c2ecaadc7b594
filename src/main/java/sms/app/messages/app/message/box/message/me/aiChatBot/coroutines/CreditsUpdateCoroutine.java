/*
 * Applies a successful quota update to the chat screen as a coroutine body that finishes without
 * suspending. It unwraps the stored Result as a Success holding an AiChatUpdateLimitResponse and
 * writes the used chat count and the watch-ad used and total counts through AppUtils. It then
 * reads those values back from AppUtils into the home view model, refreshes the count display
 * against the chat limit, hides the progress indicator and shows a confirmation toast. The setters
 * must run before the getters, which feed the screen.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatUpdate;
import sms.app.messages.app.message.box.message.base_module.model.AiChatUpdateLimitResponse;
import sms.app.messages.app.message.box.message.base_module.model.DataUpdate;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class CreditsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Result updateSource;
    public final AiChatBotActivity activity;

    public CreditsUpdateCoroutine(Continuation completion, Result source, AiChatBotActivity activity) {
        super(2, completion);
        this.updateSource = source;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CreditsUpdateCoroutine(completion, updateSource, activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation p2 = (Continuation) completion;
        return new CreditsUpdateCoroutine(p2, updateSource, activity).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Integer used;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The cast requires updateSource to be a Success wrapping an AiChatUpdateLimitResponse;
        // any other Result fails here with ClassCastException.
        AiChatUpdateLimitResponse response = (AiChatUpdateLimitResponse) ((Success) updateSource).getData();
        DataUpdate aiChatData = response.getData();
        // Each missing level (data, aiChat, used) leaves 0; for example aiChat.used = 3 stores 3,
        // while a response with null data stores 0.
        int usedLimit = 0;
        if (aiChatData != null) {
            AiChatUpdate aiChat = aiChatData.getAiChat();
            if (aiChat != null && (used = aiChat.getUsed()) != null) {
                usedLimit = used;
            }
        }
        AppUtils.setAiChatUsedLimitCount(usedLimit);
        DataUpdate watchAdData = response.getData();
        // The same null chain applies to watchAd: a missing data, watchAd or used value stores 0.
        AppUtils.setWatchAdUsed((watchAdData == null || watchAdData.getWatchAd() == null || watchAdData.getWatchAd().getUsed() == null) ? 0 : watchAdData.getWatchAd().getUsed());
        DataUpdate watchAdData2 = response.getData();
        // The total falls back to 0 in the same way, so a response without watchAd resets both ad
        // counters.
        AppUtils.setWatchAdTotal((watchAdData2 == null || watchAdData2.getWatchAd() == null || watchAdData2.getWatchAd().getTotal() == null) ? 0 : watchAdData2.getWatchAd().getTotal());
        AiChatBotActivity aiChatBotActivity = activity;
        // Values are read back from AppUtils, not from the locals, so the view model receives
        // exactly what was stored.
        aiChatBotActivity.homeViewModel().setValue(AppUtils.getWatchAdTotal(), "watchAdTotal");
        aiChatBotActivity.homeViewModel().setValue(AppUtils.getWatchAdUsed(), "watchAdUsed");
        aiChatBotActivity.homeViewModel().setValue(AppUtils.getAiChatUsedLimitCount(), "aiChatUsed");
        // Shows the used count against the limit held in AppUtils, for example 3 used of 10.
        aiChatBotActivity.updateSelectedCount(AppUtils.getAiChatUsedLimitCount(), AppUtils.getAiChatLimitCount());
        // The indicator turned on by ShowProgressCoroutine is hidden here, before the toast
        // appears.
        AiChatBotActivity.setProgressVisible(aiChatBotActivity, false);
        String string2 = aiChatBotActivity.getString(R.string.limit_successfully_credited);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        ToastUtils.showToast(aiChatBotActivity, string2);
        return Unit.INSTANCE;
    }
}
