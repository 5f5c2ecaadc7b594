/*
 * Applies a successful AI-chat limit response to the app's shared state and preferences. It picks
 * the daily chat limit from the remote config, using the premium value for ad-free users, and
 * stamps today's date under "isLimitApiCalled". It then copies the used and total counts for chats
 * and watched ads from the response into AppUtils, and finally writes them to the activity's
 * AppPreference. The body runs straight through with no suspension point. The result must be a
 * Success wrapping an AiChatUserLimitResponse, or the casts throw ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChat;
import sms.app.messages.app.message.box.message.base_module.model.AiChatUserLimitResponse;
import sms.app.messages.app.message.box.message.base_module.model.Data;
import sms.app.messages.app.message.box.message.base_module.model.WatchAd;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class AiChatLimitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Cast to Success and then AiChatUserLimitResponse without a type check, so any Loading or
     * Failure result passed in makes the body throw.
     */
    public final Result result;
    public final HomeActivity activity;

    /**
     * The arity 2 given to SuspendLambda matches the two Function2 arguments, the scope and the
     * continuation.
     */
    public AiChatLimitJob(HomeActivity homeActivity, Result result, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is not kept; only the activity and the result carry over to the fresh
        // instance bound to the new continuation.
        return new AiChatLimitJob(this.activity, this.result, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body at once, resuming
        // with Unit.
        return ((AiChatLimitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, so nothing below runs for a failed start.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        int freeUserLimit = UiHelper.getAiChatLimitConfig().getFreeUserLimit();
        int premiumUserLimit = UiHelper.getAiChatLimitConfig().getPremiumUserLimit();
        // Ad-free users get the premium limit
        if (new AppSettings(homeActivity).isAdsFree()) {
            // Example: with a free limit of 5 and a premium limit of 20, an ad-free user ends up
            // with 20 stored as aiChatTotal below.
            freeUserLimit = premiumUserLimit;
        }
        // Formats the current day in the device's default time zone and locale, giving a
        // yyyy-MM-dd string that marks the day this response was applied.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        AppPreference appPreference = homeActivity.getAppPreference();
        Intrinsics.checkNotNull(format);
        appPreference.putString("isLimitApiCalled", format);
        Success success = (Success) this.result;
        Data data = ((AiChatUserLimitResponse) success.getData()).getData();
        int i = 0;
        AiChat aiChat3;
        Integer used;
        // Each nested field falls back to 0 when data, aiChat or the count is null; a response
        // with no aiChat block stores a used count of 0.
        AppUtils.setAiChatUsedLimitCount((data == null || (aiChat3 = data.getAiChat()) == null || (used = aiChat3.getUsed()) == null) ? 0 : used.intValue());
        Data data2 = ((AiChatUserLimitResponse) success.getData()).getData();
        AiChat aiChat2;
        Integer total2;
        AppUtils.setAiChatTotal((data2 == null || (aiChat2 = data2.getAiChat()) == null || (total2 = aiChat2.getTotal()) == null) ? 0 : total2.intValue());
        Data data3 = ((AiChatUserLimitResponse) success.getData()).getData();
        WatchAd watchAd2;
        Integer used2;
        AppUtils.setWatchAdUsed((data3 == null || (watchAd2 = data3.getWatchAd()) == null || (used2 = watchAd2.getUsed()) == null) ? 0 : used2.intValue());
        Data data4 = ((AiChatUserLimitResponse) success.getData()).getData();
        WatchAd watchAd;
        Integer total;
        // The watched-ad total follows the same null fallback, through i, which starts at 0 and is
        // only replaced when every level is present.
        if (data4 != null && (watchAd = data4.getWatchAd()) != null && (total = watchAd.getTotal()) != null) {
            i = total.intValue();
        }
        AppUtils.setWatchAdTotal(i);
        AppUtils.setTotalTapCount(AppUtils.getTotalTapCount());
        // The tap count is set from the server's used count, so local taps line up with what the
        // response reports.
        AppUtils.setTapCount(AppUtils.getAiChatUsedLimitCount());
        AppPreference appPreference2 = homeActivity.getAppPreference();
        String str = "watchAdUsed";
        // AppPreference.putInt takes the value first and the key second.
        appPreference2.putInt(AppUtils.getWatchAdUsed(), str);
        AppPreference appPreference3 = homeActivity.getAppPreference();
        String str2 = "aiChatUsed";
        appPreference3.putInt(AppUtils.getAiChatUsedLimitCount(), str2);
        AppPreference appPreference4 = homeActivity.getAppPreference();
        String str3 = "aiChatTotal";
        // aiChatTotal is stored from the config-derived limit chosen above, not from the
        // response's aiChat total that went into AppUtils.
        appPreference4.putInt(freeUserLimit, str3);
        AppPreference appPreference5 = homeActivity.getAppPreference();
        String str4 = "watchAdTotal";
        appPreference5.putInt(AppUtils.getWatchAdTotal(), str4);
        return Unit.INSTANCE;
    }
}
