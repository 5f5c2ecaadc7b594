package sms.app.messages.app.message.box.message.me.presenter.splash

import android.os.Bundle
import android.widget.ProgressBar

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.activity.InjectingLoadingAdActivity
import sms.app.messages.app.message.box.message.me.activity.SplashDelayCoroutine
import sms.app.messages.app.message.box.message.me.logging.AppSettings

/**
 * Short loading screen between the launch flow and Home: after a pause it shows the splash
 * interstitial when one is loaded, then opens Home. Opened with "isFromReward" it serves a reward
 * request instead and returns to its caller.
 */
class LoadingAdActivity : InjectingLoadingAdActivity() {
    lateinit var contactsProvider: AppSettings

    val baseConfig: AppSettings
        get() = contactsProvider

    override val shouldSkipAds: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading_ad)
        lifecycleScope.launch { SplashDelayCoroutine(this@LoadingAdActivity) }
    }

    /** True when the screen was opened for a reward rather than on the way to Home. */
    fun hasPendingNavigation(): Boolean = intent.getBooleanExtra("isFromReward", false)

    /**
     * Reward request: no rewarded ad can be shown here, so no reward is given; the callbacks are
     * dropped and the caller's screen comes back.
     */
    fun handlePendingNavigation() {
        rewardCallback = null
        adCallback = null
        finish()
    }

    companion object {
        private var rewardCallback: Function0<*>? = null
        private var adCallback: Function0<*>? = null

        /** Run when the user has earned the reward. */
        @JvmStatic
        fun setRewardCallback(callback: Function0<*>?) {
            rewardCallback = callback
        }

        @JvmStatic
        fun setAdCallback(callback: Function0<*>?) {
            adCallback = callback
        }

        /** Moves the progress bar to [progress] percent. */
        @JvmStatic
        fun onProgressUpdate(activity: LoadingAdActivity, progress: Int): Any {
            activity.findViewById<ProgressBar>(R.id.pb_loading_ad).progress = progress
            return Unit
        }
    }
}
