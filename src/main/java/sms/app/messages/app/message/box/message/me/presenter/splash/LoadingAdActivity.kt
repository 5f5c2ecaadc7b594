package sms.app.messages.app.message.box.message.me.presenter.splash

import android.os.Bundle
import android.widget.ProgressBar

import androidx.lifecycle.lifecycleScope

import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.model.AdIdModel

import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.activity.InjectingLoadingAdActivity
import sms.app.messages.app.message.box.message.me.activity.SplashDelayCoroutine
import sms.app.messages.app.message.box.message.me.ads4.AdIdProvider
import sms.app.messages.app.message.box.message.me.ads4.AdStatusCallback
import sms.app.messages.app.message.box.message.me.callbacks.AdResultCallback
import sms.app.messages.app.message.box.message.me.logging.AppSettings

/**
 * Short loading screen between the launch flow and Home: after a pause it shows the splash
 * interstitial when one is loaded, then opens Home. Opened with "isFromReward" it shows the AI
 * chat's reward ad instead and returns to its caller.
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
     * Reward request: shows the "ai_chat" reward ad that the AI chat preloads. Only an ad dismissed
     * after its reward (status 1) runs the reward callback; on any status the callbacks are dropped
     * and the caller's screen comes back.
     */
    fun handlePendingNavigation() {
        val adIdModel = AdIdModel(AdIdProvider.getBannerBackAdId(this), AdIdProvider.getRewardBackAdId(this))
        AdModuleController.with().showRewardAd(this, "ai_chat", "ai_chat", adIdModel, true, false,
            AdStatusCallback(AdResultCallback { status ->
                if (status == 1) rewardCallback?.invoke()
                rewardCallback = null
                adCallback = null
                finish()
            }))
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
