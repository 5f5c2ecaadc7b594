/*
 * Waits one second, then leaves the loading screen by one of three routes: a pending navigation if
 * there is one, otherwise the home screen, with a splash interstitial shown first only when ads
 * are not disabled, the network is validated and this session's ad is already loaded. Both home
 * routes start HomeActivity and finish the activity; on the ad route this happens inside the
 * listener given to showInterstitial.
 */
package sms.app.messages.app.message.box.message.me.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selrabex.common.utilities.ads.AdModuleController
import kotlinx.coroutines.delay
import sms.app.messages.app.message.box.message.adupdates.UiHelper.getScreenName
import sms.app.messages.app.message.box.message.me.ads4.showInterstitial
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.splash.LoadingAdActivity

suspend fun SplashDelayCoroutine(
    activity: LoadingAdActivity,
) {
    delay(1000)

    // A pending navigation takes priority and returns early, so no ad is shown and HomeActivity is
    // not started here.
    if (activity.hasPendingNavigation()) {
        activity.handlePendingNavigation()
        return
    }

    val sessionCount = activity.prefs.getLong("sessionCount")
    // Only a sessionCount of exactly 1 uses "spl"; any other count, including 0 or 5, uses
    // "spl_s2".
    val adUnitId = if (sessionCount == 1L) "spl" else "spl_s2"
    // The ads-free check comes first and short-circuits the network lookup; a null network or null
    // capabilities makes the comparison with true false.
    val isConnected = !activity.baseConfig.isAdsFree() && (activity.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager).let { it.getNetworkCapabilities(it.activeNetwork) }
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
    if (isConnected && AdModuleController.with().isAdLoaded(adUnitId)) {
        showInterstitial(
            activity = activity,
            actName = getScreenName(activity),
            adFrom = adUnitId,
            reload = true,
            showLoading = RemoteConfigHelper.getFirebaseConfigBool("enable_splash_interstitial"),
            listener = {
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()
            }
        )
    } else {
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finish()
    }
}
