/*
 * Runs as a coroutine body that waits for the overlay permission and then flips the quick reply
 * preference. It checks the permission every 200 ms. Once the permission is granted, it toggles
 * the pref, refreshes the settings screen, logs an analytics event and relaunches SettingsActivity
 * on top of a cleared task.
 */
package sms.app.messages.app.message.box.message.me.settings

import android.content.Intent
import android.os.Build
import android.provider.Settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

class QuickReplyOverlayLambda(private val activity: SettingsActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait until overlay permission is granted
        while (!Settings.canDrawOverlays(activity)) {
            // delay can be cancelled, so cancelling the scope ends the wait; if the permission is
            // never granted and nothing cancels, the loop keeps polling.
            delay(200)
        }

        try {
            // Toggle quick reply setting if permission is granted
            if (Settings.canDrawOverlays(activity)) {
                // The default false means a missing pref is treated as off, so the first toggle
                // turns quick reply on.
                val isQuickReplyOn = activity.prefs.getBoolean("notification_quick_reply", false)
                activity.prefs.putBoolean("notification_quick_reply", !isQuickReplyOn)
                activity.refreshQuickReplyState()
                activity.refreshUi()
                AppUtils.logFirebaseEvent(null, "sett_quick_reply")
            }

            // Relaunch the Activity
            val intent = Intent(activity, activity.javaClass).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // Above Q, that is API 30 and up, the intent is started directly; older versions use
            // startActivityIfNeeded with request code 0.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                activity.startActivity(intent)
            } else {
                activity.startActivityIfNeeded(intent, 0)
            }
        } catch (e: Exception) {
            // keep quiet, no-op
        }
    }
}
