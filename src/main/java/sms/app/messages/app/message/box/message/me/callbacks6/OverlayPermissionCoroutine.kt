/*
 * Waits for the draw-over-other-apps permission, then logs the result, flips the quick-reply
 * preference and brings the home activity back to the front. The polling loop must finish before
 * any of the later steps run.
 */
package sms.app.messages.app.message.box.message.me.callbacks6

import android.content.Intent
import android.os.Build
import android.provider.Settings
import sms.app.messages.app.message.box.message.me.logging.AppUtils as EventLogger
import sms.app.messages.app.message.box.message.me.logging.AppUtils2 as ScopeProvider
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun checkOverlayPermission(caller: HomeActivity) {
    // Poll until the overlay permission has been granted.
    while (!Settings.canDrawOverlays(caller)) {
        // Polls every 200 ms; the loop ends only when the permission is granted or the calling
        // coroutine is cancelled, which delay reports by throwing.
        delay(200L)
    }
    try {
        if (Settings.canDrawOverlays(caller)) {
            ScopeProvider.getMainScope().launch(
                block = PermissionBannerCoroutine(caller, null) as suspend CoroutineScope.() -> Unit
            )

            // Flips the stored value and treats a missing key as false, so the first grant turns
            // quick reply on.
            caller.preferences.putBoolean(
                "notification_quick_reply",
                !caller.preferences.getBoolean("notification_quick_reply", false)
            )

            EventLogger.logFirebaseEvent(null, "home_allow_display_overlay")
        } else {
            EventLogger.logFirebaseEvent(null, "home_dont_allow_display_overlay")
        }

        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a new one.
        val i = Intent(caller, caller.javaClass).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            caller.startActivity(i)
        } else {
            caller.startActivityIfNeeded(i, 0)
        }
    } catch (_: Exception) {}
}
