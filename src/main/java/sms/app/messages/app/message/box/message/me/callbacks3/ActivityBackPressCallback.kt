/*
 * Handles the back press for one screen at a time. The caseId given at construction picks a branch
 * in handleOnBackPressed, which casts target to that screen's class. The branch then undoes an
 * in-screen state, finishes the activity, routes to HomeActivity, or shows a back-press
 * interstitial. Most ad branches run the same ladder of checks (ads-free setting, validated
 * network, sometimes a reward-ad preference) before calling the private showInterstitial, which
 * forwards to the ads4 helper with a per-screen listener. The FragmentManager constructor is the
 * exception: it starts disabled and only pops the fragment back stack.
 */
package sms.app.messages.app.message.box.message.me.callbacks3

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.net.NetworkCapabilities
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import com.example.demoapp.caller.activity.CallEndActivity
import com.example.demoapp.caller.activity.CallerSettingActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.base.BaseActivity
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.ads4.showInterstitial
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity
import sms.app.messages.app.message.box.message.me.backup3.BackupCallback
import sms.app.messages.app.message.box.message.me.blocking.BlockingActivityAction
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import sms.app.messages.app.message.box.message.me.contact.callbacks.ContactActivityAction
import androidx.activity.OnBackPressedCallback
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimLambda
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.swipe.SwipeClickListener
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleActivityAction
import sms.app.messages.app.message.box.message.me.settings.SettingsMenuAction
import sms.app.messages.app.message.box.message.me.starred.support.StarredActivityAction0
import sms.app.messages.app.message.box.message.me.theme.ThemeModeSupplier
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity

/**
 * Back-press handler shared by several screens; [caseId] selects which screen's behaviour runs.
 */
class ActivityBackPressCallback private constructor(
    val caseId: Int,
    val target: Any,
    enabled: Boolean,
) : OnBackPressedCallback(enabled) {

    /**
     * Used by activities. The callback starts enabled, so once registered it takes back presses at
     * once. caseId must be the number whose branch casts target to this activity's class.
     */
    constructor(activity: BaseActivity, caseId: Int) : this(
        caseId = caseId,
        target = activity,
        enabled = true,
    )

    /**
     * Always uses case 0 and starts disabled. The back dispatcher skips a disabled callback until
     * isEnabled is set to true on it; after that, each press pops one fragment back-stack entry.
     */
    constructor(fragment: FragmentManager) : this(
        caseId = 0,
        target = fragment,
        enabled = false,
    )

    /**
     * Runs only while the callback is enabled. Each branch casts target to the class its caseId
     * expects, so a mismatched pair fails with ClassCastException at the cast. Branches that
     * return early stop at the first state they undo, so one press removes one layer.
     */
    override fun handleOnBackPressed() {
        when (caseId) {
            // popBackStackImmediate pops synchronously. On an empty back stack it returns false,
            // the result is ignored here, and nothing else happens.
            0 -> {
                (target as FragmentManager).popBackStackImmediate()
            }
            1 -> {
                val activity = target as CallEndActivity
                // The back action is optional: when getBackPressAction() yields null, the safe
                // call skips it, but the ad flags are still reset and the screen still finishes.
                activity.getCallerDataHelper().getBackPressAction()?.invoke(activity)
                // Both call-end native-ad flags are cleared on this path before finish runs.
                ToastUtils.setCallEndNativeAdPreloaded(isCallEndNativeAdPreloaded = false)
                ToastUtils.setCallEndNativeAdRequested(isRequested = false)
                activity.finish()
            }
            2 -> {
                (target as CallerSettingActivity).finish()
            }
            3 -> {
                val activity = target as AiChatBotActivity
                // Checks run in priority order and only the first match acts. With items selected
                // and search results showing, the first press clears the selection, the second
                // closes search, and a third (image hidden) finishes.
                when {
                    AiChatBotActivity.getSelectedItems(activity).isNotEmpty() -> {
                        activity.clearSelection()
                    }
                    AiChatBotActivity.getSearchResults(activity).isNotEmpty() -> {
                        activity.closeSearch()
                    }
                    AiChatBotActivity.getBinding(activity).ivFullScreenImageView.visibility == View.VISIBLE -> {
                        activity.setFullScreenImageVisible(false)
                    }
                    else -> {
                        activity.finish()
                    }
                }
            }
            4 -> {
                (target as AboutActivity).finish()
            }
            5 -> {
                val activity = target as BackupActivity
                // Compared with == true, so a null result counts as not syncing. While a sync
                // runs, the press only shows a toast and the screen stays open; this check comes
                // before every other.
                if (BackupActivity.isSyncInProgress(activity) == true) {
                    ToastUtils.showToast(activity, activity.resources.getString(R.string.sync_progress_wait))
                    return
                }
                if (AppSettings(activity).isAdsFree) {
                    activity.finish()
                    return
                }
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. With no active
                // network the capabilities come back null, and != true then treats the device as
                // offline.
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // The screen finishes without an ad when the network is not validated or when the
                // open_from_reward_ad preference is set (it reads as false when absent).
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) != true || activity.prefs.getBoolean("open_from_reward_ad", false)) {
                    activity.finish()
                    return
                }
                // This path does not finish the screen itself; what follows the ad is left to the
                // BackupCallback listener.
                showInterstitial(
                    context = activity,
                    screenName = UiHelper.getScreenName(activity),
                    screenKey = "capp",
                    forceShow = false,
                    remoteKey = RemoteConfigHelper.getBoolean("enable_backup_backpress_interstitial"),
                    listener = BackupCallback(activity, 3),
                    adWaitForLoad = 8 or 32 or 64,
                )
            }
            6 -> {
                val activity = target as BlockingActivity
                // An active action mode absorbs the press, so leaving the screen takes a second
                // press.
                if (BlockingActivity.isActionModeActive(activity)) {
                    activity.exitActionMode()
                    return
                }
                if (AppSettings(activity).isAdsFree) {
                    // If HomeActivity is already running, the screen finishes back to it.
                    // Otherwise HomeActivity is started and this screen is not finished here.
                    if (ActivityLauncher.isHomeActivityRunning(activity)) {
                        activity.finish()
                    } else {
                        activity.startActivity(Intent(activity, HomeActivity::class.java), null)
                    }
                    // The from-block-screen flag is reset on both non-ad exits; the ad path below
                    // does not reset it in this method.
                    ToastUtils.setFromBlockScreen(isFrom = false)
                    return
                }
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // An offline device gets the same HomeActivity routing as an ads-free user, with
                // no ad.
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) != true) {
                    if (ActivityLauncher.isHomeActivityRunning(activity)) {
                        activity.finish()
                    } else {
                        activity.startActivity(Intent(activity, HomeActivity::class.java), null)
                    }
                    ToastUtils.setFromBlockScreen(isFrom = false)
                    return
                }
                showInterstitial(
                    context = activity,
                    screenName = UiHelper.getScreenName(activity),
                    screenKey = "capp",
                    forceShow = false,
                    remoteKey = RemoteConfigHelper.getBoolean("enable_block_backpress_interstitial"),
                    listener = BlockingActivityAction(activity, 2),
                    adWaitForLoad = 8 or 32 or 64,
                )
            }
            7 -> {
                val activity = target as ContactActivity
                // This preference is cleared on every back press, before the network check,
                // whichever way the screen is left.
                activity.prefs.putBoolean("scheduleClick", false)
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Unlike the backup and schedule branches, no reward-ad preference is consulted.
                // The ad needs both a validated network and ads not disabled; anything else
                // finishes.
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true && !AppSettings(activity).isAdsFree) {
                    showInterstitial(
                        context = activity,
                        screenName = UiHelper.getScreenName(activity),
                        screenKey = "capp",
                        forceShow = false,
                        remoteKey = RemoteConfigHelper.getBoolean("enable_contact_backpress_interstitial"),
                        listener = ContactActivityAction(activity, 7),
                        adWaitForLoad = 8 or 32 or 64,
                    )
                } else {
                    activity.finish()
                }
            }
            8 -> {
                // The result intent carries the conversation title, read from a static accessor on
                // ConversationInfoActivity rather than from the instance.
                val intent = Intent()
                intent.putExtra("title", ConversationInfoActivity.getConversationTitle())
                val activity = target as ConversationInfoActivity
                // -1 is Activity.RESULT_OK, so the caller receives the title as a successful
                // result.
                activity.setResult(-1, intent)
                // The ad-loaded flag is reset on every back press before finish.
                activity.prefs.putBoolean("isConvInfoAdLoaded", false)
                activity.finish()
            }
            9 -> {
                (target as MMSMediaActivity).finish()
            }
            10 -> {
                val activity = target as HomeActivity
                val binding = HomeActivity.getBinding(activity)
                val drawerLayout = binding.drawerLayout
                // Layers are peeled in this order: open start drawer, selection toolbar, archive
                // menu, then the activity's own handling. Each of the first three returns after
                // acting, so the screen stays open.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity.closeStartDrawer()
                    return
                }
                if (HomeActivity.isSelectionToolbar(activity)) {
                    activity.exitSelectionMode()
                    return
                }
                if (activity.isArchiveMenu()) {
                    val binding = HomeActivity.getBinding(activity)
                    // Item 0 is selected only when rvNavMenu.findViewHolderForLayoutPosition(0) returns non-null.
                    // The toolbar search is shown either way, and the screen stays open.
                    if (binding.contentMain.rvNavMenu.findViewHolderForLayoutPosition(0) != null) {
                        HomeActivity.getNavMenuAdapter(activity)?.selectItem(0, false)
                    }
                    activity.showToolbarSearch()
                    return
                }
                // Reached only when the drawer is closed, no selection toolbar is shown and the
                // archive menu is not active.
                HomeActivity.handleBackPressed(activity)
            }
            11 -> {
                val activity = target as AppLanguageActivity
                val string = AppLanguageActivity.getLaunchSource(activity)
                // A screen opened from the splash flow moves on through
                // continueToNextScreen(false) instead of finishing. Other launches finish back to
                // a running HomeActivity, or start one and then finish.
                if (string == "from_splash") {
                    activity.continueToNextScreen(false)
                } else if (ActivityLauncher.isHomeActivityRunning(activity)) {
                    activity.finish()
                } else {
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                    activity.finish()
                }
            }
            12 -> {
                // Delegated entirely to ComposeActivity.handleBackPressed, with no checks in this
                // branch.
                ComposeActivity.handleBackPressed(target as ComposeActivity)
            }
            13 -> {
                val activity = target as ScheduleActivity
                // Same ladder as the backup branch without the sync guard. An ads-free user, an
                // offline device or a screen opened from a reward ad finishes; otherwise the
                // schedule interstitial is shown.
                if (AppSettings(activity).isAdsFree) {
                    activity.finish()
                    return
                }
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) != true || activity.prefs.getBoolean("open_from_reward_ad", false)) {
                    activity.finish()
                    return
                }
                showInterstitial(
                    context = activity,
                    screenName = UiHelper.getScreenName(activity),
                    screenKey = "capp",
                    forceShow = false,
                    remoteKey = RemoteConfigHelper.getBoolean("enable_schedule_backpress_interstitial"),
                    listener = ScheduleActivityAction(activity, 2),
                    adWaitForLoad = 8 or 32 or 64,
                )
            }
            14 -> {
                (target as SearchActivity).finish()
            }
            15 -> {
                val activity = target as SettingsActivity
                // Ads-free users get the same HomeActivity routing as the notification settings
                // branch. Everyone else gets the interstitial with no network check; this is the
                // only ad branch here that skips that check.
                if (AppSettings(activity).isAdsFree) {
                    if (ActivityLauncher.isHomeActivityRunning(activity)) {
                        activity.finish()
                    } else {
                        activity.startActivity(Intent(activity, HomeActivity::class.java), null)
                    }
                } else {
                    showInterstitial(
                        context = activity,
                        screenName = UiHelper.getScreenName(activity),
                        screenKey = "capp",
                        forceShow = false,
                        remoteKey = RemoteConfigHelper.getBoolean("enable_settings_backpress_interstitial"),
                        listener = SettingsMenuAction(activity, 6),
                        adWaitForLoad = 8 or 32 or 64,
                    )
                }
            }
            16 -> {
                val activity = target as DefaultSimActivity
                // Ads-free or offline finishes. Unlike the swipe and widget branches, the
                // reward-ad preference is not checked.
                if (AppSettings(activity).isAdsFree) {
                    activity.finish()
                    return
                }
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                    showInterstitial(
                        context = activity,
                        screenName = UiHelper.getScreenName(activity),
                        screenKey = "capp",
                        forceShow = false,
                        remoteKey = RemoteConfigHelper.getBoolean("enable_set_default_sim_backpress_interstitial"),
                        listener = DefaultSimLambda(activity, 4),
                        adWaitForLoad = 8 or 32 or 64,
                    )
                } else {
                    activity.finish()
                }
            }
            17 -> {
                val activity = target as NotificationSettingsActivity
                // No ad in this branch. Back finishes to a running HomeActivity, or starts one and
                // leaves this screen unfinished in that case.
                if (ActivityLauncher.isHomeActivityRunning(activity)) {
                    activity.finish()
                } else {
                    activity.startActivity(Intent(activity, HomeActivity::class.java), null)
                }
            }
            18 -> {
                val activity = target as SwipeSettingsActivity
                // Same three exits as the schedule branch, using the swipe remote switch and
                // listener.
                if (AppSettings(activity).isAdsFree) {
                    activity.finish()
                    return
                }
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) != true || activity.prefs.getBoolean("open_from_reward_ad", false)) {
                    activity.finish()
                    return
                }
                showInterstitial(
                    context = activity,
                    screenName = UiHelper.getScreenName(activity),
                    screenKey = "capp",
                    forceShow = false,
                    remoteKey = RemoteConfigHelper.getBoolean("enable_swipe_backpress_interstitial"),
                    listener = SwipeClickListener(activity, 4),
                    adWaitForLoad = 8 or 32 or 64,
                )
            }
            19 -> {
                val activity = target as WidgetActivity
                // Same three exits as the schedule branch, using the widget remote switch and
                // listener.
                if (AppSettings(activity).isAdsFree) {
                    activity.finish()
                    return
                }
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) != true || activity.prefs.getBoolean("open_from_reward_ad", false)) {
                    activity.finish()
                    return
                }
                showInterstitial(
                    context = activity,
                    screenName = UiHelper.getScreenName(activity),
                    screenKey = "capp",
                    forceShow = false,
                    remoteKey = RemoteConfigHelper.getBoolean("enable_widget_backpress_interstitial"),
                    listener = ActionInvoker(activity, 17),
                    adWaitForLoad = 8 or 32 or 64,
                )
            }
            20 -> {
                val activity = target as StarredActivity
                // Same flow as the default SIM branch: ads-free or offline finishes, otherwise the
                // starred interstitial is shown.
                if (AppSettings(activity).isAdsFree) {
                    activity.finish()
                    return
                }
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                    showInterstitial(
                        context = activity,
                        screenName = UiHelper.getScreenName(activity),
                        screenKey = "capp",
                        forceShow = false,
                        remoteKey = RemoteConfigHelper.getBoolean("enable_starred_backpress_interstitial"),
                        listener = StarredActivityAction0(activity, 2),
                        adWaitForLoad = 8 or 32 or 64,
                    )
                } else {
                    activity.finish()
                }
            }
            else -> {
                // Any caseId outside 0..20 lands here, so target must be a ThemeModeActivity. The
                // flow matches the starred branch.
                val activity = target as ThemeModeActivity
                if (AppSettings(activity).isAdsFree) {
                    activity.finish()
                    return
                }
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                    showInterstitial(
                        context = activity,
                        screenName = UiHelper.getScreenName(activity),
                        screenKey = "capp",
                        forceShow = false,
                        remoteKey = RemoteConfigHelper.getBoolean("enable_app_theme_backpress_interstitial"),
                        listener = ThemeModeSupplier(activity, 4),
                        adWaitForLoad = 8 or 32 or 64,
                    )
                } else {
                    activity.finish()
                }
            }
        }
    }

    /**
     * The screens' interstitial-on-back call: [remoteKey] is the remote switch for this screen's
     * back-press ad and [adWaitForLoad] the mask of the arguments left at their defaults
     * (showLoading, reload, showCapping), so ads4's defaults apply to those.
     */
    private fun showInterstitial(
        context: android.app.Activity,
        screenName: String,
        screenKey: String,
        forceShow: Boolean,
        remoteKey: Boolean,
        listener: Function0<*>,
        adWaitForLoad: Int,
    ) {
        // Calls the ads4 function by its full name. The unqualified calls above resolve to this
        // private member, which shadows the imported ads4 function of the same name. screenKey
        // becomes adFrom, remoteKey is passed as showBanner, and listener is wrapped in a lambda
        // that invokes it.
        sms.app.messages.app.message.box.message.me.ads4.showInterstitial(
            activity = context,
            actName = screenName,
            adFrom = screenKey,
            showBanner = remoteKey,
            listener = { listener.invoke() },
        )
    }
}
