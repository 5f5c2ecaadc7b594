package sms.app.messages.app.message.box.message.me.ads

import android.app.Activity

import com.selrabex.common.utilities.ads.AdModuleController

/** The app-open ad switches screens flip around system dialogs. */
object AppOpenAdHelper {
    /** The next return to the app (from a system dialog) shows no app-open ad. */
    @JvmStatic
    fun skipNextAppOpenAd(activity: Activity) {
        // The flag lives in the shared AdModuleController, so it applies app-wide rather than to
        // the given screen.
        AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
    }

    @JvmStatic
    fun setAppOpenAdEnabled(activity: Activity, enabled: Boolean) {
        // With enabled false, app-open ads stay off until this is called again with true.
        AdModuleController.with().setCanShowOpenAd(enabled)
    }
}
