/*
 * Routes HomeActivity's activity results by index. Indexes 0, 2 and 3 forward the result to static
 * HomeActivity handlers, and the other indexes are handled inline. Index 1 keeps or resets the
 * stored "sendDelay" preference, depending on the result code and on exact-alarm permission. The
 * fallback index handles an in-app update result. On RESULT_OK it starts a connectivity check. On
 * RESULT_CANCELED, a remote-config flag decides between running the update check again and
 * continuing with the same connectivity check.
 */
package sms.app.messages.app.message.box.message.me.callbacks6

import android.app.AlarmManager
import android.net.ConnectivityManager
import android.os.Build
import android.app.Activity
import android.net.NetworkCapabilities
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.selrabex.common.utilities.ads.AdModuleController
import androidx.activity.result.ActivityResultCallback
import sms.app.messages.app.message.box.message.me.ads4.ConnectivityCheckFunction
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.marker.RateUsMarker
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.utils.ToastUtils

/**
 * Handles HomeActivity's activity results; [index] selects the handler.
 * index 0 → onDefaultAppResult       index 1 → sendDelay check
 * index 2 → handleSetAsDefaultResult  index 3 → handleUpdateResult
 * other   → in-app update result
 */
class HomeActivityResultCallback(
    val activity: HomeActivity,
    val index: Int
) : ActivityResultCallback<Any?>, RateUsMarker {
    /**
     * The result arrives as Any?, and each branch casts it to ActivityResult, so a result of any
     * other type throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        when (index) {
            0 -> HomeActivity.onDefaultAppResult(activity, result as ActivityResult)
            1 -> {
                val r = result as ActivityResult
                // Exact-alarm permission exists only from API 31.
                if (Build.VERSION.SDK_INT >= 31 && r.resultCode == Activity.RESULT_OK) {
                    val alarmManager = ContextCompat.getSystemService(activity, AlarmManager::class.java)
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        // Writes back the stored delay, or 0 when it is absent; this preferences
                        // API takes the value or default first and the key second.
                        activity.preferences.putInt(activity.preferences.getInt(0, "sendDelay"), "sendDelay")
                    } else {
                        // The permission is not granted, so the delay is reset to 0.
                        activity.preferences.putInt(0, "sendDelay")
                    }
                } else {
                    // Below API 31, or on a result other than RESULT_OK, the delay is also reset
                    // to 0.
                    activity.preferences.putInt(0, "sendDelay")
                }
            }
            2 -> HomeActivity.handleSetAsDefaultResult(activity, result as ActivityResult)
            3 -> HomeActivity.handleUpdateResult(activity, result as ActivityResult)
            else -> {
                val r = result as ActivityResult
                // RESULT_OK starts the download flow; other codes than RESULT_CANCELED do
                // nothing.
                if (r.resultCode == Activity.RESULT_OK) {
                    ToastUtils.showToast(activity, "Downloading started")
                    // Launched on the main scope, so the callback returns without waiting for the
                    // check.
                    AppUtils2.getMainScope().launch { ConnectivityCheckFunction(activity, true, 0).invoke() }
                } else if (r.resultCode == Activity.RESULT_CANCELED) {
                    // With the flag on, a cancelled update calls checkForAppUpdate again.
                    if (RemoteConfigHelper.getBoolean("enable_immediate_update_forcefully")) {
                        if (!AppSettings(activity).isAdsFree) {
                            val manager = activity.getSystemService("connectivity") as ConnectivityManager
                            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                // Open ads are turned off only for users without ads-free on a
                                // validated network, before the update check restarts.
                                AdModuleController.with().setCanShowOpenAd(false)
                            }
                        }
                        activity.checkForAppUpdate()
                    } else {
                        // With the flag off, the cancel is accepted and the same connectivity
                        // check as on RESULT_OK runs.
                        AppUtils2.getMainScope().launch { ConnectivityCheckFunction(activity, true, 0).invoke() }
                    }
                }
            }
        }
    }
}
