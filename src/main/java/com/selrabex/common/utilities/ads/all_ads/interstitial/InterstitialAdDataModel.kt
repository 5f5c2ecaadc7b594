/*
 * Holds mutable state for one named full-screen ad slot. It keeps an interstitial or rewarded ad,
 * its load time, a loading flag, a status code that starts at -1, and an event name.
 */
package com.selrabex.common.utilities.ads.all_ads.interstitial

import androidx.annotation.Keep
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

@Keep
data class InterstitialAdDataModel(
    var name: String = ""
) {
    var isAdStatus: Int = -1
    var mAdInterstitialAd: InterstitialAd? = null
    var mRewardedAd: RewardedAd? = null
    var loadedTime: Long = 0
    var isAdLoading: Boolean = false
    var oldActName: String? = null
    var eventName: String = ""
}
