/*
 * Requests one inline adaptive banner for a placement key. It first checks, in order, the fallback
 * flag, the ad-free state and whether a Wi-Fi or cellular connection exists, and the first check
 * that fails gets its own BannerAdListener callback. When all checks pass, it takes either the
 * first or the back ad unit ID from AdConfig's banner ID map and logs a request event named with
 * an f_ or b_ prefix. It then sizes an AdView from the window width in dp and starts loading it.
 * The AdView is not added to any layout here; it goes only to BannerAdCallback, together with the
 * event names and the original arguments.
 */
package sms.app.messages.app.message.box.message.me.banner

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import sms.app.messages.app.message.box.message.me.R
import androidx.window.layout.WindowMetricsCalculator
import sms.app.messages.app.message.box.message.me.adevents.AdConfig

object AdaptiveBannerLoader {

    /**
     * Converts the current window width from pixels to dp and truncates the result. For example, a
     * 1080 px window at density 2.75 gives 392.7, which becomes 392 dp.
     */
    @JvmStatic
    fun getAdWidth(activity: Activity): Int {
        // Uses the bounds of the current window rather than the whole display, so in split-screen
        // or multi-window mode the banner width follows the app's own window.
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
        val widthPixels = metrics.bounds.width()
        val density = activity.resources.displayMetrics.density
        return (widthPixels / density).toInt()
    }

    /**
     * Requests nothing when a check fails. adDataModel, index and isAdaptiveBanner are not read
     * here; they are only forwarded to BannerAdCallback.
     */
    @JvmStatic
    fun loadAdaptiveBanner(
        isFirstIDUsed: Boolean,
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        isFallbackEnable: Boolean,
        isAdaptiveBanner: Boolean,
        bannerAdListener: BannerAdListener?,
        adDataModel: AdDataModel?,
        index: Int,
        dpHeight: Int?,
        commonAdModelListener: CommonAdModelListener?
    ) {
        // A false isFallbackEnable skips every other check and reports onAdException.
        if (isFallbackEnable) {
            if (!AdConfig.isAdFree()) {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val nc: NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)

                // Only Wi-Fi and cellular transports count as online. A null capabilities object,
                // as when there is no active network, or any other transport leads to
                // onAdNoInternet.
                if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {

                    // Construct prefix
                    val prefix = if (keyForAdIDFromBannerAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_NONE) ||
                        keyForAdIDFromBannerAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_APP)) {
                        "ads_banner"
                    } else {
                        "ads_banner_$keyForAdIDFromBannerAdIdModelMap"
                    }

                    // Determine ad ID and events
                    var adIdFirst: String? = null
                    val adRequest: String
                    val adLoad: String
                    val adFailed: String
                    val adImpression: String
                    val adClicked: String
                    val adClose: String
                    val adOpen: String

                    // The flag picks both the ID field and the event-name family together, so a
                    // request made with backId is always reported with b_ names. A key missing
                    // from the map gives a null ID.
                    if (isFirstIDUsed) {
                        adIdFirst = AdConfig.getBannerAdIdModelMap()[keyForAdIDFromBannerAdIdModelMap]?.firstId
                        adRequest = "f_request"
                        adLoad = "f_load"
                        adFailed = "f_ftl"
                        adImpression = "f_impr"
                        adClicked = "f_click"
                        adClose = "f_close"
                        adOpen = "f_open"
                    } else {
                        adIdFirst = AdConfig.getBannerAdIdModelMap()[keyForAdIDFromBannerAdIdModelMap]?.backId
                        adRequest = "b_request"
                        adLoad = "b_load"
                        adFailed = "b_ftl"
                        adImpression = "b_impr"
                        adClicked = "b_click"
                        adClose = "b_close"
                        adOpen = "b_open"
                    }

                    // A null or empty ID means no AdView is created and onAdNoIDFound is called
                    // instead.
                    if (!adIdFirst.isNullOrEmpty()) {
                        // Log ad request analytics
                        AdConfig.getEventCallback().invoke(prefix, adRequest, actName, adIdFirst, "", null, null)

                        // Initialize AdView and set size
                        val adView = AdView(activity)
                        // When dpHeight is given it caps the banner height. Without it, the SDK
                        // picks a height suited to the current orientation.
                        val adSize = if (dpHeight != null) {
                            AdSize.getInlineAdaptiveBannerAdSize(getAdWidth(activity), dpHeight)
                        } else {
                            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, getAdWidth(activity))
                        }
                        adView.setAdSize(adSize)
                        adView.setAdUnitId(adIdFirst)

                        // Simple ad request without shimmer
                        val adRequestObj = AdRequest.Builder().build()
                        adView.loadAd(adRequestObj)

                        // Add ad listener with callbacks
                        adView.adListener = BannerAdCallback(
                            adView, prefix, adLoad, actName, activity, commonAdModelListener,
                            adDataModel, index, bannerAdListener, adFailed, isFirstIDUsed, isAdaptiveBanner,
                            keyForAdIDFromBannerAdIdModelMap, isFallbackEnable, dpHeight, adClicked,
                            adImpression, adClose, adOpen
                        )
                    } else {
                        // The error log is written only when AdConfig reports production mode; the
                        // listener is notified either way.
                        if (AdConfig.isProductionMode()) {
                            android.util.Log.e("AdLibrary_error",
                                "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap")
                        }

                        // Notify no ID found
                        bannerAdListener?.onAdNoIDFound()
                    }
                } else {
                    // No internet
                    bannerAdListener?.onAdNoInternet()
                }
            } else {
                // Ad-free user
                bannerAdListener?.onAdFree()
            }
        } else {
            // Ads disabled
            bannerAdListener?.onAdException()
        }
    }
}
