/*
 * Loads and shows interstitial ads per key, with one InterstitialAdDataModel per key in
 * interstitialAdMap serving as the state shared between loading and showing. loadInterstitialAd
 * checks ad-free mode and the network transport, marks the key as loading, and picks the front or
 * back ad id from AdConfig. It then reports a request event and hands off to InterstitialAd.load
 * with a FullScreenLoadCallback. showInterstitialAd only works for front calls: if
 * isInterstitialAdReady passes, it attaches a FullScreenShowCallback and shows the stored ad;
 * otherwise it may start a reload and reports failure. Each load attempt rewrites the object-wide
 * event name fields, so the getters return the prefix of the most recent load.
 */
package sms.app.messages.app.message.box.message.me.ads3

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.FullScreenShowListener
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager
import sms.app.messages.app.message.box.message.me.adevents.AdConfig

object InterstitialAdManager {

    /**
     * Set to the current time in milliseconds just before a load request whose trackLoadTime is
     * true, and stays null until the first such request.
     */
    @JvmStatic
    var interstitialAdLoadingTime: Long? = null
    /**
     * One model per ad key, created by the first loadInterstitialAd call for that key; its fields
     * carry the loading flag, status, held ad, load time and event name between load and show.
     */
    @JvmStatic
    var interstitialAdMap: MutableMap<String, InterstitialAdDataModel?> = mutableMapOf()
        private set

    private var ADS_INTERSTITIAL: String = "ads_inter"
    /**
     * The event name fields start with the f_ prefix and are switched between f_ and b_ by every
     * load attempt that passes the loading and readiness checks.
     */
    private var REQUEST = "f_request"
    var FAIL_TO_LOAD = "f_ftl"
        private set
    var LOAD = "f_load"
        private set
    var SHOW = "f_show"
        private set
    var FAIL_TO_SHOW = "f_fts"
        private set
    var DISMISS = "f_dismiss"
        private set
    var IMPRESSION = "f_impr"
        private set
    var CLICK = "f_click"
        private set
    private var TAG: String =InterstitialAdManager::class.java.getSimpleName()

    // Current event names, for the Java load and show callbacks.
    @JvmStatic
    fun getLoad(): String = LOAD

    @JvmStatic
    fun getFailToLoad(): String = FAIL_TO_LOAD

    @JvmStatic
    fun getShow(): String = SHOW

    @JvmStatic
    fun getFailToShow(): String = FAIL_TO_SHOW

    @JvmStatic
    fun getDismiss(): String = DISMISS

    @JvmStatic
    fun getImpression(): String = IMPRESSION

    @JvmStatic
    fun getClick(): String = CLICK


    /**
     * Returns -1 when the key has no model; a load attempt sets the status to 0 before it
     * requests.
     */
    fun getAdStatus(keyForAdIDFromInterstitialAdIdModelMap: String): Int {
        return interstitialAdMap.get(keyForAdIDFromInterstitialAdIdModelMap)?.isAdStatus ?: -1
    }

    /**
     * True only when an ad object is held for the key and NotificationEventManager.isWithinHours
     * accepts its loadedTime with 1 as the hour argument; a missing loadedTime is passed as 0.
     */
    fun isInterstitialAdReady(keyForAdIDFromInterstitialAdIdModelMap: String): Boolean {
        return if (interstitialAdMap.get(keyForAdIDFromInterstitialAdIdModelMap)?.mAdInterstitialAd != null &&
            NotificationEventManager.isWithinHours(
                interstitialAdMap.get(keyForAdIDFromInterstitialAdIdModelMap)?.loadedTime ?: 0L, 1
            )
        ) true else false
    }

    /**
     * The checks run in order: ad-free mode, then a network with Wi-Fi or cellular transport, then
     * the key being neither loading nor ready. Each failed check calls one listener method, except
     * the last, which returns with no callback. activity must be non-null unless ads are free,
     * since it is dereferenced to get the connectivity service.
     */
    @JvmStatic
    fun loadInterstitialAd(
        activity: Activity?,
        actName: String,
        key: String,
        trackLoadTime: Boolean,
        autoReload: Boolean,
        isFront: Boolean,
        listener: FullScreenLoadListener?
    ) {
        var adId: String?
        if (interstitialAdMap[key] == null) {
            interstitialAdMap[key] = InterstitialAdDataModel()
        }
        if (!AdConfig.isAdFree()) {
            val connectivityManager =
                activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // A null capabilities object is handled the same as a network without Wi-Fi or
            // cellular transport: the listener gets onAdNoInternet.
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ) {
                    // Skips the request while one is already in flight or a ready ad is already
                    // held, so repeated calls never stack requests for the same key.
                    if (interstitialAdMap[key] != null && !interstitialAdMap[key]!!
                            .isAdLoading && !isInterstitialAdReady(key)
                    ) {
                        //Load ad logic
                        interstitialAdMap[key]!!.isAdLoading = true
                        interstitialAdMap[key]!!.isAdStatus = 0
                        interstitialAdMap[key]!!.oldActName = null
                        // Keys equal to the ADLIB_CONST_NONE or ADLIB_CONST_APP string resources
                        // share the plain ads_inter event name; any other key, for example home,
                        // gives ads_inter_home.
                        interstitialAdMap[key]!!.eventName =
                            if (key == activity.resources.getString(R.string.ADLIB_CONST_NONE) || key == activity.resources.getString(
                                    R.string.ADLIB_CONST_APP
                                )
                            ) ADS_INTERSTITIAL else ADS_INTERSTITIAL + "_" + key
                        // Front loads use firstId and the f_ names, back loads use backId and the
                        // b_ names; because these fields are object-wide, a back load for one key
                        // changes the names that later events read for every key.
                        if (isFront) {
                            REQUEST = "f_request"
                            FAIL_TO_LOAD = "f_ftl"
                            LOAD = "f_load"
                            SHOW = "f_show"
                            FAIL_TO_SHOW = "f_fts"
                            DISMISS = "f_dismiss"
                            IMPRESSION = "f_impr"
                            CLICK = "f_click"
                            adId =
                                (AdConfig.getInterstitialAdIdModelMap()[key] as AdIdModel?)?.firstId
                        } else {
                            REQUEST = "b_request"
                            FAIL_TO_LOAD = "b_ftl"
                            LOAD = "b_load"
                            SHOW = "b_show"
                            FAIL_TO_SHOW = "b_fts"
                            DISMISS = "b_dismiss"
                            IMPRESSION = "b_impr"
                            CLICK = "b_click"
                            adId =
                                (AdConfig.getInterstitialAdIdModelMap()[key] as AdIdModel?)?.backId
                        }

                        val finalAdId = adId
                        // A null or empty id ends the request without calling the ad library.
                        // isAdLoading is cleared here so later loads for this key can run.
                        if (!finalAdId.isNullOrEmpty()) {
                            // Only loads with trackLoadTime overwrite the shared
                            // interstitialAdLoadingTime, so it holds the time of the latest such
                            // request across all keys.
                            if (trackLoadTime) {
                                interstitialAdLoadingTime =
                                    System.currentTimeMillis()
                            }
                            // The REQUEST event carries the event name, the caller's actName and
                            // the ad id; oldActName is null at this point because it was cleared
                            // above.
                            AdConfig.getEventCallback()?.invoke(
                                interstitialAdMap[key]?.eventName ?: "",
                                REQUEST,
                                actName,
                                finalAdId,
                                interstitialAdMap[key]?.oldActName,
                                null,
                                null
                            )
                            // isAdLoading stays true when this method returns; this method never
                            // resets it on the success path.
                            interstitialAdLibraryLogic(
                                key,
                                activity,
                                finalAdId,
                                actName,
                                isFront,
                                autoReload,
                                trackLoadTime,
                                listener
                            )
                        } else {
                            interstitialAdMap[key]!!.isAdLoading = false
                            val errorMessage =
                                TAG + " loadInterstitialAd: Ad id not found for " + key
                            if (AdConfig.isProductionMode()) {
                                Log.w("AdLibrary", errorMessage)
                            }
                            listener?.onAdNoIDFound()
                        }
                    }
                } else listener?.onAdNoInternet() //if net not available
            } else listener?.onAdNoInternet() //if cap it null net not available
        } else listener?.onAdFree()
    }

    /**
     * Builds a default AdRequest and passes every load parameter to FullScreenLoadCallback, so the
     * key and flags are available when the ad library reports back.
     */
    private fun interstitialAdLibraryLogic(
        key: String,
        activity: Activity,
        adId: String,
        actName: String,
        isFront: Boolean,
        autoReload: Boolean,
        trackLoadTime: Boolean,
        listener: FullScreenLoadListener?
    ) {
        InterstitialAd.load(
            activity,
            adId,
            AdRequest.Builder().build(),
            FullScreenLoadCallback(
                key,
                actName,
                adId,
                isFront,
                autoReload,
                activity,
                trackLoadTime,
                listener
            )
        )
    }

    /**
     * Ad-free mode gets onAdFree and a non-front call gets onAdDisable, both before any lookup. A
     * key with no model logs an error in production mode and reports onAdFailToShow.
     */
    fun showInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String,
        trackLoadTime: Boolean,
        autoReload: Boolean,
        isFront: Boolean,
        retry: Boolean,
        listener: FullScreenShowListener?
    ) {
        if (!AdConfig.isAdFree()) {
            if (isFront) {
                if (interstitialAdMap[keyForAdIDFromInterstitialAdIdModelMap] != null) {
                    if (actName == interstitialAdMap[keyForAdIDFromInterstitialAdIdModelMap]!!
                            .oldActName
                    ) {
                        interstitialAdMap[keyForAdIDFromInterstitialAdIdModelMap]!!
                            .oldActName = null
                    }
                    if (!isInterstitialAdReady(keyForAdIDFromInterstitialAdIdModelMap)) {
                        // A retry reload runs only when trackLoadTime is false, as a front load
                        // with no listener, so its outcome is not reported. This call still
                        // reports onAdFailToShow at once. For example, with retry true,
                        // trackLoadTime false and no ready ad, a load starts and the listener
                        // hears onAdFailToShow.
                        if (retry && !trackLoadTime) {
                            loadInterstitialAd(
                                activity,
                                actName,
                                keyForAdIDFromInterstitialAdIdModelMap,
                                false,
                                autoReload,
                                true,
                                null
                            )
                        }
                        listener?.onAdFailToShow()
                        return
                    }
                    //showing admob ad
                    interstitialAdMap[keyForAdIDFromInterstitialAdIdModelMap]?.mAdInterstitialAd?.fullScreenContentCallback =
                        FullScreenShowCallback(
                            listener,
                            keyForAdIDFromInterstitialAdIdModelMap,
                            actName,
                            retry,
                            trackLoadTime,
                            activity,
                            autoReload
                        )
                    // The show callback is attached just before show, so the ad's events reach
                    // this call's listener along with this call's actName and its retry and reload
                    // flags.
                    interstitialAdMap[keyForAdIDFromInterstitialAdIdModelMap]?.mAdInterstitialAd?.show(
                        activity
                    )
                } else {
                    val errorMessage =
                        TAG + " showInterstitialAd: Ad id not found for " + keyForAdIDFromInterstitialAdIdModelMap
                    if (AdConfig.isProductionMode()) {
                        Log.e("AdLibrary_error", errorMessage)
                    }
                    listener?.onAdFailToShow()
                }
            } else listener?.onAdDisable() //if isFront is false
        } else listener?.onAdFree()
    }
}
