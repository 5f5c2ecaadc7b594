/*
 * Drives the splash screen's timed progress bar and then hands control to navigateNext, going
 * through an interstitial ad when one is wanted. Before the timer starts it may preload a native
 * ad for the language screen, sets up the banner and starts loading the interstitial. The key
 * chosen for that interstitial is the same one checked and shown at the end, so the two must stay
 * in step. The loop then ticks about every 50 ms for 100 ticks, roughly five seconds in all.
 */
package sms.app.messages.app.message.box.message.me.activity

import com.selrabex.common.utilities.ads.AdModuleController
import kotlinx.coroutines.delay
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.ads4.FullScreenAdCallbackListener
import sms.app.messages.app.message.box.message.me.ads4.SwitchableAdListener
import sms.app.messages.app.message.box.message.me.ads4.loadInterstitial
import sms.app.messages.app.message.box.message.me.callbacks6.NavigationLambda
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity

/**
 * Orchestrates the splash banner reveal, progress "load", ad preloads and routing.
 */
internal suspend fun SplashActivity.runSplashProgress(withAd: Boolean) {
    // The native preload only runs while the language screen has not yet been checked; once
    // splash_lang_checked is true this block is skipped.
    if (!preferences.getBoolean("splash_lang_checked", false)) {
        val (nativeId, showBigNative) =
            AppUtils.getNativeBannerConfig("app_lang")
        if (nativeId == "big_native" && showBigNative) {
            val onNativeLoaded = NavigationLambda(21)
            AdModuleController.with().preLoadNative(
                this,
                "spl",
                "app_lang",
                true,
                false,
                nativeAdCallback = SwitchableAdListener(onNativeLoaded, 0)
            )
        }
    }

    setupSplashBanner()

    // The first session (sessionCount exactly 1) uses the "spl" key; every other count, including
    // 0, uses "spl_s2".
    val interstitialId =
        if (preferences.getLong("sessionCount") == 1L)
            "spl"
        else
            "spl_s2"
    loadInterstitial(
        this@runSplashProgress,
        UiHelper.getScreenName(this@runSplashProgress),
        interstitialId
    )

    val tickDelay = 50L  // milliseconds per tick
    val totalTicks = 100L
    // 99.0 / 100 is 0.99, which is raised to 1.0 and truncated to 1, so each tick adds one point.
    val progressIncrement = (99.0 / 100L).coerceAtLeast(1.0).toInt()

    // elapsed counts the increments made so far. Starting at 1 after one initial delay means the
    // check at elapsed == 100 fires on the 100th increment, after 100 delays.
    var elapsed = 1L
    delay(tickDelay)

    while (true) {
        // Increase progress bar
        binding.progressBar.progress = (
                binding.progressBar.progress + progressIncrement
                ).coerceAtMost(100)

        // Finish loop when we reach 'totalTicks'
        if (elapsed == totalTicks) {
            // Navigation happens directly when no ad is wanted or none is loaded; otherwise it is
            // deferred to the listener passed to showInterstitialAd.
            if (withAd) {
                if (AdModuleController.with().isAdLoaded(
                        interstitialId
                    )
                ) {
                    AdModuleController.with().showInterstitialAd(
                        activity = this@runSplashProgress,
                        actName = UiHelper.getScreenName(this@runSplashProgress),
                        keyForAdIDFromInterstitialAdIdModelMap = interstitialId,
                        dialogNeedToShow = true,
                        callsAfterNotificationClick = false,
                        addToScheduleInterstitialAdArrayList = true,
                        showAnywayEvenIfChoiceIsOfNo = false,
                        fullScreenShowListener = FullScreenAdCallbackListener { navigateNext() }
                    )
                } else {
                    navigateNext()
                }
            } else {
                navigateNext()
            }
            break
        }

        elapsed++
        delay(tickDelay)
    }
}
