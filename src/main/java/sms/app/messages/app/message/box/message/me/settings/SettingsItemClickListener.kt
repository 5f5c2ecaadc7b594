/*
 * Dispatches clicks on settings rows. Each instance is built with an action code, and onClick
 * picks one branch by that code. Some branches call SettingsActivity handlers directly. Others log
 * an analytics event, pass a new Intent through NavigationLambda with a number for that screen,
 * and then start the activity. Any code outside 0 to 21 falls into the contact handler.
 */
package sms.app.messages.app.message.box.message.me.settings

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.example.demoapp.caller.activity.CallerSettingActivity

import org.json.JSONObject

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.adupdates.CallerSdkDialog
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.callbacks7.NavigationLambda
import sms.app.messages.app.message.box.message.me.firebase.ConfigDefaults
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity

/**
 * The action is fixed for the instance; one built with 6, for example, opens SwipeSettingsActivity
 * on every click.
 */
class SettingsItemClickListener(private val activity: SettingsActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val actionCode = this.action
        when (actionCode) {
            0 -> SettingsActivity.onDefaultAppClick(activity)
            1 -> {
                AppUtils.logFirebaseEvent(null, "sett_call_settings")
                // The caller settings screen opens directly only when callerSetupState is 0 and
                // the overlay permission is held. Otherwise a CallerSdkDialog is shown, wired with
                // SettingsValueCallback(activity, 3) and NavigationLambda(13).
                if (activity.callerSetupState == 0 && Settings.canDrawOverlays(activity)) {
                    activity.startActivity(
                        Intent(activity, CallerSettingActivity::class.java)
                    )
                } else {
                    val dialog = CallerSdkDialog(
                        activity,
                        SettingsValueCallback(activity, 3),
                        NavigationLambda(13)
                    )
                    dialog.show()
                }
            }
            2 -> {
                AppUtils.logFirebaseEvent(null, "sett_gen_about_us")
                val transaction = NavigationLambda(17)
                val intent = Intent(activity, AboutActivity::class.java)
                // The lambda works on the intent before it is started, so any extras or flags it
                // adds reach AboutActivity; the null second argument means no launch options.
                transaction.invoke(intent)
                activity.startActivity(intent, null)
            }

            3 -> SettingsActivity.onRestoreClick(activity)
            4 -> SettingsActivity.onAdsClick(activity)
            5 -> {
                AppUtils.logFirebaseEvent(null, "sett_gen_app_lang")
                // The language-screen flag is set before the activity starts, so it is already in
                // place when AppLanguageActivity opens.
                UiHelper.setLanguageScreen(true)
                val transaction = NavigationLambda(18)
                val intent = Intent(activity, AppLanguageActivity::class.java)
                transaction.invoke(intent)
                activity.startActivity(intent, null)
            }

            6 -> {
                AppUtils.logFirebaseEvent(null, "sett_gen_swipe_actions")
                val transaction = NavigationLambda(15)
                val intent = Intent(activity, SwipeSettingsActivity::class.java)
                transaction.invoke(intent)
                activity.startActivity(intent, null)
            }
            7 -> SettingsActivity.onBackupClick(activity)
            8 -> {
                AppUtils.logFirebaseEvent(null, "sett_games")
                val systemService =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                val connectivityManager = systemService as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork
                )
                // The games link opens only when there is an active network with validated
                // internet access. With no active network the capabilities come back null, and a
                // no-internet toast is shown.
                if (networkCapabilities != null && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                ) {
                    try {
                        // The URL is the gamezone_link field of the JSON held under the
                        // home_top_icon config default. Invalid JSON, a missing field or no
                        // browser all end in the same "Browser not found!" toast.
                        ToastUtils.openUrl(
                            activity,
                            JSONObject(ConfigDefaults.getDefault("home_top_icon")).getString(
                                "gamezone_link"
                            )
                        )
                        // Returning here skips the no-internet toast after a successful open.
                        return
                    } catch (e: Exception) {
                        ToastUtils.showToast(activity, "Browser not found!")
                        return
                    }
                }
                ToastUtils.showToast(
                    activity,
                    activity.getResources().getString(R.string.no_internet)
                )
            }
            9 -> {
                AppUtils.logFirebaseEvent(null, "sett_gen_widget_guide")
                val transaction = NavigationLambda(19)
                val intent = Intent(activity, WidgetActivity::class.java)
                transaction.invoke(intent)
                activity.startActivity(intent, null)
            }

            10 -> SettingsActivity.onPrivacyClick(activity)
            11 -> {
                AppUtils.logFirebaseEvent(null, "sett_gen_feedback")
                UiHelper.openFeedback(activity)
            }
            12 -> {
                AppUtils.logFirebaseEvent(null, "sett_theme_mode")
                val transaction = NavigationLambda(11)
                val intent = Intent(activity, ThemeModeActivity::class.java)
                transaction.invoke(intent)
                activity.startActivity(intent, null)
            }

            13 -> {
                AppUtils.logFirebaseEvent(null, "sett_gen_manage_subscription")
                try {
                    // If no app can handle the subscriptions URL, the exception becomes a toast
                    // instead of a crash.
                    activity.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"))
                    )
                } catch (e: Exception) {
                    ToastUtils.showToast(
                        activity,
                        activity.getResources().getString(R.string.play_store_not_available)
                    )
                }
            }
            // This branch logs no event and opens no screen; it only shows the SIM selection.
            14 -> activity.showSimSelection()
            15 -> {
                AppUtils.logFirebaseEvent(null, "sett_set_default_sim")
                val transaction = NavigationLambda(16)
                val intent = Intent(activity, DefaultSimActivity::class.java)
                transaction.invoke(intent)
                activity.startActivity(intent, null)
            }
            16 -> SettingsActivity.onRateClick(activity)
            17 -> SettingsActivity.onShareClick(activity)
            18 -> SettingsActivity.onMoreAppsClick(activity)
            19 -> SettingsActivity.onPremiumClick(activity)
            20 -> SettingsActivity.onBlockClick(activity)
            // Code 21 is the last explicit case. Every other value, including negatives and codes
            // above 21, reaches onContactClick.
            21 -> SettingsActivity.onNotificationClick(activity)
            else -> SettingsActivity.onContactClick(activity)
        }
    }
}
