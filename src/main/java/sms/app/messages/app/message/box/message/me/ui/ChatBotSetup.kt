package sms.app.messages.app.message.box.message.me.ui

import android.app.Activity
import androidx.core.view.WindowCompat

/** Window setup of the AI chat screen before its layout is set. */
object ChatBotSetup {
    /** The screen draws behind the system bars; its root applies their insets as padding. */
    @JvmStatic
    fun init(activity: Activity) {
        // With false, the system no longer pads the content. Without the root's inset padding,
        // views would sit under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
