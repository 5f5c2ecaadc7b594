/*
 * Runs one splash-screen step chosen by taskId when invoked: 1 hides the splash banner, 2 shows
 * it, 3 loads an ad and then navigates, 0 decides whether to show the paywall, and any other id
 * calls navigateNext. Task 0 shows the paywall only when ads are not disabled, the network is
 * validated, the paywall_visibility_counter default is non-empty, SMS read permission is granted
 * and the stored APP_COUNTER is one of the configured values. Each other case in task 0 calls
 * continueWithoutPaywall.
 */
package sms.app.messages.app.message.box.message.me.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selrabex.common.utilities.ads.AdModuleController
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import sms.app.messages.app.message.box.message.adupdates.UiHelper.getScreenName
import sms.app.messages.app.message.box.message.me.ads4.FullScreenAdCallback
import sms.app.messages.app.message.box.message.me.firebase.ConfigDefaults
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity

class SplashTaskFunction(val activity: SplashActivity, val  taskId :Int) : () -> Unit {
    override fun invoke() {
        // The when value is returned from invoke, so the blocks for 0, 3 and else end in Unit to
        // match the declared return type.
        return when (taskId) {
            1 -> {
                SplashActivity.hideSplashBanner(activity)
            }
            0 -> {
                if (!activity.baseConfig.isAdsFree() && (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let { it.getNetworkCapabilities(it.activeNetwork) }?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ) == true
                ) {
                    val paywallcounter: String = ConfigDefaults.getDefault("paywall_visibility_counter")
                    if (paywallcounter.isNotEmpty() && (activity.permissionManager as AndroidPermissions).hasReadSmsPermission()) {
                        val list1: MutableList<String> = ArrayList()
                        // The counter default must be a JSON array of objects, each with a "value"
                        // key. For example, [{"value":3},{"value":5}] gives ["3","5"]. Malformed
                        // JSON throws JSONException, and a non-object element throws
                        // ClassCastException.
                        val list: JSONArray = JSONArray(paywallcounter)
                        for (i in 0 until list.length()) {
                            val element = list.get(i) as JSONObject
                            list1.add(element["value"].toString())
                        }
                        // The stored counter is turned into a string so that it can match the
                        // string values taken from the JSON, so 5 matches "5".
                        if (list1.contains(
                                activity.prefs.getInt(
                                    0, "APP_COUNTER"
                                ).toString()
                            )
                        ) {
                            activity.prepareForPaywall()
                            val config = JSONObject(
                                ConfigDefaults.getDefault("ads_on_close_paywall")
                            )
                            // getBoolean throws JSONException if ads_on_close_paywall lacks
                            // paywall_cl_int.
                            val paywallCl: Boolean = config.getBoolean("paywall_cl_int")
                            if (paywallCl) {
                                val fromScreen: String = getScreenName(activity)
                                // This uses the same session rule as elsewhere: a count of exactly
                                // 1 gives "spl", and anything else gives "spl_s2".
                                val adId: String = if (activity.prefs
                                        .getLong("sessionCount") == 1L
                                ) {
                                    "spl"
                                } else {
                                    "spl_s2"
                                }
                                val adType = AdModuleController.with()
                                // The interstitial is only requested here, not shown.
                                adType.loadInterstitialAd(
                                    activity,
                                    fromScreen,
                                    adId,
                                    true,
                                    false,
                                    true,
                                    FullScreenAdCallback()
                                )
                            }
                            AppUtils.showPaywallPlans(activity)
                            // runSplashRoute is launched in the scope from AppUtils2.appScope()
                            // and not awaited, so invoke returns without waiting for it.
                            AppUtils2.appScope().launch {
                                activity.runSplashRoute()
                            }
                        } else {
                            activity.continueWithoutPaywall()
                        }
                    } else {
                        activity.continueWithoutPaywall()
                    }
                } else {
                    activity.continueWithoutPaywall()
                }
                Unit
            }
            2 -> {
                SplashActivity.showSplashBanner(activity)
            }
            3 -> {
                activity.loadAdThenNavigate(true)
                Unit
            }
            else -> {
                activity.navigateNext()
                Unit
            }
        }
    }
}
