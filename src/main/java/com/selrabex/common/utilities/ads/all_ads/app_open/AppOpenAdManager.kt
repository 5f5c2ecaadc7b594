/*
 * Manages one app-open ad from the Google Mobile Ads SDK: loading it, keeping it with its load
 * time, and showing it over an activity. showAdIfAvailable shows the cached ad, or starts a new
 * load and reports a failure to show when none is usable. loadOpenAd checks the ad-free flag, the
 * network, any cached ad and the configured id, then calls AppOpenAd.load with an
 * AppOpenLoadCallback. That callback and AppOpenShowCallback are both given this manager, and its
 * fields are public so they can be shared.
 */
package com.selrabex.common.utilities.ads.all_ads.app_open

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.FullScreenShowListener
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager
import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig
import sms.app.messages.app.message.box.message.me.adevents.AdConfig
import sms.app.messages.app.message.box.message.me.appopen.AppOpenLoadCallback
import sms.app.messages.app.message.box.message.me.appopen.AppOpenShowCallback

@Keep
class AppOpenAdManager {

    /**
     * isAdAvailable compares this with the current time, so a cached ad counts as usable for only
     * four hours after this value.
     */
    @JvmField
    var loadTime: Long = 0
    @JvmField
    var appOpenAd: AppOpenAd? = null
    /**
     * Set just before AppOpenAd.load is called. While it is true, the two-argument loadOpenAd does
     * nothing.
     */
    @JvmField
    var isLoadingAd = false
    /**
     * Set before show is called, so a second showAdIfAvailable call made during display takes the
     * not-ready path instead.
     */
    var isShowingAd = false


    @JvmField
    val TAG = "app_open : "
    @JvmField
    val ADS_APPOPEN = "ads_appopen"

    /**
     * Each load rewrites these event labels: the f_ set goes with the first id and the b_ set with
     * the back-up id. Events raised later use whichever set the last load chose.
     */
    private var REQUEST = "f_request"
    @JvmField
    var FAIL_TO_LOAD = "f_ftl"
    @JvmField
    var LOAD = "f_load"
    @JvmField
    var SHOW = "f_show"
    @JvmField
    var FAIL_TO_SHOW = "f_fts"
    @JvmField
    var DISMISS = "f_dismiss"
    @JvmField
    var IMPRESSION = "f_impr"
    @JvmField
    var CLICK = "f_click"


    /**
     * Show the ad if one isn't already showing.
     */
    fun showAdIfAvailable(activity: Activity , isApplyAfterFirst: Boolean , fullScreenShowListener: FullScreenShowListener) {
        // Ad-free users get onAdFree and no load is started.
        if (AdConfig.isAdFree()) {
            fullScreenShowListener.onAdFree()
            return
        }

        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd || !isAdAvailable()) {
            if (AdConfig.isProductionMode()) {
                Log.d("AdLibrary", "$TAG The app open ad is not ready yet.")
            }
            // The load starts with no listener, and the caller is told at once that the show
            // failed. So this call never shows the ad that this load produces.
            loadOpenAd(activity, null)
            fullScreenShowListener.onAdFailToShow()
            return
        }
        // The show callback is attached before show so that every later event from this ad reaches
        // the listener.
        appOpenAd?.fullScreenContentCallback =
            AppOpenShowCallback(this, fullScreenShowListener, activity, isApplyAfterFirst)
        isShowingAd = true
        appOpenAd?.show(activity)
    }

    /**
     * Request an ad
     */
    fun loadOpenAd(activity: Activity, callback: FullScreenLoadListener?) {
        // A new request is skipped while a load is in flight or when the activity is going away.
        // It always starts with the first id.
        if (!isLoadingAd && !activity.isDestroyed && !activity.isFinishing) {
            loadOpenAd(activity, callback, true)
        }
    }

    /**
     * Request an ad with the first or the back-up id.
     */
    fun loadOpenAd(activity: Activity, callback: FullScreenLoadListener?, isLoadFromFirst: Boolean) {
        if (AdConfig.isAdFree()) {
            callback?.onAdNoInternet()
            return
        }
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only Wi-Fi or cellular transports count as online. If there is no active network, the
        // capabilities are null and onAdNoInternet is reported.
        if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
        } else {
            callback?.onAdNoInternet()
            return
        }
        // Do not load ad if there is an unused ad or one is already loading.
        if (AdConfig.isAdFree() || isAdAvailable()) {
            callback?.onAdFailToLoad()
            return
        }

        val request = AdRequest.Builder().build()
        var adId: String? = null

        // For example, true selects firstId with labels such as f_request, and false selects
        // backId with b_request.
        if (isLoadFromFirst) {
            REQUEST = "f_request"
            FAIL_TO_LOAD = "f_ftl"
            LOAD = "f_load"
            SHOW = "f_show"
            FAIL_TO_SHOW = "f_fts"
            DISMISS = "f_dismiss"
            IMPRESSION = "f_impr"
            CLICK = "f_click"
            adId = if (AdConfig.getOpenAdModel() != null) AdConfig.getOpenAdModel()!!.firstId else null
        } else {
            REQUEST = "b_request"
            FAIL_TO_LOAD = "b_ftl"
            LOAD = "b_load"
            SHOW = "b_show"
            FAIL_TO_SHOW = "b_fts"
            DISMISS = "b_dismiss"
            IMPRESSION = "b_impr"
            CLICK = "b_click"
            adId = if (AdConfig.getOpenAdModel() != null) AdConfig.getOpenAdModel()!!.backId else null
        }
        // If the model or its id is missing, onAdNoIDFound is reported and isLoadingAd stays
        // false.
        if (adId != null) {

        } else {
            callback?.onAdNoIDFound()
            if (AdConfig.isProductionMode()) {
                Log.d("AdLibrary", "$TAG open ads ids are null")
            }
            return
        }
        isLoadingAd = true
        // The request event is logged with the label set chosen above, before the load starts.
        AppOpenAdConfig.getOpenAdEventCallback().invoke(ADS_APPOPEN, REQUEST, activity, adId , null , null)
        AppOpenAd.load(
            activity,
            adId, request,
            AppOpenLoadCallback(this, activity, callback, adId, isLoadFromFirst)
        )


    }

    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        // A loaded ad is only used within four hours of loading.
        return appOpenAd != null && NotificationEventManager.isWithinHours(loadTime, 4)
    }

    fun isAdLoading(): Boolean = isLoadingAd

}
