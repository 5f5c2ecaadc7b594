/*
 * Maps an integer index to one HomeActivity action, so the runner can be passed wherever a `() ->
 * Any?` is expected. Invoking it does one of three things: launches a job on AppUtils2's main or
 * background scope, calls a static HomeActivity helper, or does a short piece of work inline. A
 * launched job is started and left running, and its branch returns Unit at once. Index 14 gathers
 * the AI chat limits and the stored token and passes them to CursorUtil.runRequest together with a
 * ChatCallback.
 */
package sms.app.messages.app.message.box.message.me.callbacks6

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.net.NetworkCapabilities
import com.selrabex.common.utilities.ads.AdModuleController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatCallback
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatParamsContinuation
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.coroutines.CursorUtil
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.result.Result

/**
 * Runs one of HomeActivity's deferred actions, chosen by [index].
 */
class HomeActivityActionRunner(
    val activity: HomeActivity,
    val index: Int
) : () -> Any? {
    /**
     * The return value is what the chosen branch yields: Unit for launched jobs and inline work,
     * the helper's return value for indexes 5 to 9 and 13, and a new ConversationObserver on a
     * main-looper Handler for index 4.
     */
    override fun invoke(): Any? = when (index) {
        // The Job returned by launch is dropped, and each job class is cast to a suspend
        // CoroutineScope lambda with null as its second argument.
        0  -> { AppUtils2.getMainScope().launch(block = ContactLoadJob(activity, null) as suspend CoroutineScope.() -> Unit); Unit }
        1  -> { AppUtils2.getMainScope().launch(block = HomeSyncCompletionSuspend(activity, null) as suspend CoroutineScope.() -> Unit); Unit }
        2  -> {
            // Ads-free users skip the network check, and the ad module flag is left unchanged for
            // them.
            if (!AppSettings(activity).isAdsFree) {
                val manager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                // This only applies when the active
                // network has verified internet access.
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    // Sets the ad module flag that prevents the open ad around system dialogs and
                    // sharing.
                    AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
                }
            }
            Unit
        }
        // Runs on the background scope, unlike indexes 0, 1 and 15, which use the main scope.
        3  -> { AppUtils2.getBackgroundScope().launch(block = RefreshListJob(activity, null) as suspend CoroutineScope.() -> Unit); Unit }
        4  -> ConversationObserver(Handler(Looper.getMainLooper()), activity.getSyncManager(), activity.homeViewModel.conversationRepository)
        5  -> HomeActivity.initializeScreen(activity)
        6  -> HomeActivity.getApiViewModel(activity)
        7  -> HomeActivity.openInternetSettings(activity)
        8  -> HomeActivity.getSwipeCallback(activity)
        9  -> HomeActivity.showAdsLayout(activity)
        10 -> { AppUtils2.getBackgroundScope().launch(block = LoadInitialDataJob(activity, null) as suspend CoroutineScope.() -> Unit); Unit }
        11 -> { activity.openGamezone(); Unit }
        // The exit event is logged first, then exitApp runs.
        12 -> { AppUtils.logFirebaseEvent(null, "exit_dialog_exit"); activity.exitApp(); Unit }
        13 -> HomeActivity.updateConversationItems(activity)
        14 -> {
            val freeLimit = UiHelper.getAiChatLimitConfig().freeUserLimit
            val paidLimit = UiHelper.getAiChatLimitConfig().premiumUserLimit
            // Ads-free users get the premium limit and others the free limit; with free 5 and
            // premium 50, an ads-free user gets 50.
            val effectiveLimit = if (AppSettings(activity).isAdsFree) paidLimit else freeLimit
            val midPoint = UiHelper.getAiChatLimitConfig().showWatchAdButtonCount
            // A missing token is read as an empty string, not null.
            val apiKey = activity.preferences.getString("encApiToken", "")
            val viewModel = activity.aiChatMessageViewModel
            val isPaid = AppSettings(activity).isAdsFree
            // The ChatCallback is built with 1 and cast to `(Result) -> Unit` to match runRequest.
            CursorUtil.runRequest(activity, ChatParamsContinuation(viewModel, apiKey, effectiveLimit, midPoint, isPaid, null), ChatCallback(viewModel, 1) as (Result) -> Unit)
            Unit
        }
        // Launches the same job as index 1. Any index that is negative or above 15 falls to the
        // else branch, which launches HomeSetupCoroutine.
        15 -> { AppUtils2.getMainScope().launch(block = HomeSyncCompletionSuspend(activity, null) as suspend CoroutineScope.() -> Unit); Unit }
        else -> { AppUtils2.getMainScope().launch(block = HomeSetupCoroutine(activity, null) as suspend CoroutineScope.() -> Unit); Unit }
    }
}
