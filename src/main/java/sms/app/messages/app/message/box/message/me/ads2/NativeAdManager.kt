/*
 * Loads, caches and shows native ads, keyed by the string that selects the ad ids in AdConfig's
 * native model map. loadNativeAdInternal is the single gate: it checks the enabled flag, ad-free
 * state and network in that order, reuses a ready or preloaded ad if one exists, and otherwise
 * launches AdLoaderTask on the main thread. preloadNativeAd fills preloadedNativeAdMap through
 * that same path, and showNativeAd reads the map to decide between showing a cached ad, preloading
 * afresh or loading directly. All callers share the one map, so a preload made on one screen can
 * be used on another.
 */
package sms.app.messages.app.message.box.message.me.ads2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import java.util.LinkedHashMap
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adevents.AdConfig
import kotlin.jvm.internal.Ref
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager

object NativeAdManager {

    /**
     * One entry per key. An entry can exist while its mNativeAd is null, either before a preload
     * finishes or after clearPreloadedNativeAd, so callers check the ad and not just the key.
     */
    private val preloadedNativeAdMap = LinkedHashMap<String, AdDataModel?>()


    @JvmField
    val DEFAULT_MODE = 0


    /**
     * Every early exit reports to both listeners. The disabled, ad-free and no-network failures
     * pass null as the model, while a missing ad id passes the caller's model. position is echoed
     * back unchanged, and preloads use -1.
     */
    private fun loadNativeAdInternal(
        context: Context, actName: String,
        isEnabled: Boolean, showAfterLoad: Boolean, model: AdDataModel?,
        position: Int, keyForAdIDFromNativeAdIdModelMap: String,
        listener: CommonAdModelListener?,
        nativeListener: NativeAdListener?,
        isFrontAd: Boolean
    ) {

        // These gates run before the ready-ad branch at the end, so even a model that already
        // holds an ad is reported as failed when ads are disabled, the app is ad-free or there is
        // no connection.
        if (!isEnabled) {
            listener?.onFailedData(null, position)
            nativeListener?.onAdDisable()
            return
        }


        if (AdConfig.isAdFree()) {
            listener?.onFailedData(null, position)
            nativeListener?.onAdFree()
            return
        }


        //current internet connection check
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        // A network that has neither Wi-Fi nor cellular transport counts as no connection, and so
        // does a null active network.
        if (networkCapabilities == null || (!networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        ) {
            listener?.onFailedData(null, position)
            nativeListener?.onAdNoInternet()
            return
        }

        //model has no native ad yet: take the preloaded one if any, else load an ad
        if (model?.mNativeAd == null) {

            // When the model passed in is the preloaded entry itself, as in preloadNativeAd, this
            // reads the model's own null ad back. It then falls through to a real load instead of
            // returning.
            if (model != null) {
                model.mNativeAd =
                    if (preloadedNativeAdMap.containsKey(keyForAdIDFromNativeAdIdModelMap)) preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]?.mNativeAd else null

                if (model.mNativeAd != null) {
                    listener?.onLoadData(model, position)
                    nativeListener?.onAdLoad()
                    return
                }
            }


            // The event name depends on the key. The NONE or APP constants give "ads_native", and
            // any other key such as "home" gives "ads_native_home".
            val adName =
                if (keyForAdIDFromNativeAdIdModelMap == context.resources.getString(R.string.ADLIB_CONST_NONE) ||
                    keyForAdIDFromNativeAdIdModelMap == context.resources.getString(R.string.ADLIB_CONST_APP)
                ) "ads_native" else "ads_native_$keyForAdIDFromNativeAdIdModelMap"


            val requestEvent: String
            val ftlEvent: String
            val loadEvent: String
            val openEvent: String
            val closeEvent: String
            val impressionEvent: String
            val clickEvent: String
            val adId: String?

            if (isFrontAd) {

                val adIdModel =
                    AdConfig.getNativeAdModelMap()[keyForAdIDFromNativeAdIdModelMap]
                requestEvent = "f_request"
                ftlEvent = "f_ftl"
                loadEvent = "f_load"
                openEvent = "f_open"
                closeEvent = "f_close"
                impressionEvent = "f_impr"
                clickEvent = "f_click"
                adId = adIdModel?.firstId
            } else {


                val adIdModel =
                    AdConfig.getNativeAdModelMap()[keyForAdIDFromNativeAdIdModelMap]
                requestEvent = "b_request"
                ftlEvent = "b_ftl"
                loadEvent = "b_load"
                openEvent = "b_open"
                closeEvent = "b_close"
                impressionEvent = "b_impr"
                clickEvent = "b_click"
                adId = adIdModel?.backId
            }

            // A missing map entry and a blank id both land here. The request event below is sent
            // only once an id exists.
            if (adId.isNullOrEmpty()) {
                val error = "loadNativeAdRecyclerview: Ad id not found for $keyForAdIDFromNativeAdIdModelMap"
                if (AdConfig.isProductionMode())
                    Log.e("AdLibrary_error", error)

                listener?.onFailedData(model, position)
                nativeListener?.onAdNoIDFound()
                return
            }

            // The model's oldActName is passed on, or null when no model was given.
            AdConfig.getEventCallback().invoke(adName, requestEvent, actName, adId, model?.oldActName, null, null)

            // Each load gets its own main-dispatcher scope, and nothing in this object keeps or
            // cancels it.
            val adLoadTaskScope = CoroutineScope(Dispatchers.Main)

            adLoadTaskScope.launch(block = AdLoaderTask(context,
                adId,
                model,
                actName,
                listener,
                position,
                nativeListener,
                keyForAdIDFromNativeAdIdModelMap, adName, ftlEvent, isFrontAd, showAfterLoad, isEnabled, clickEvent, loadEvent,
                closeEvent, openEvent, impressionEvent, null) as suspend CoroutineScope.() -> Unit)


        } else {
            // The model already holds an ad, so the result is reported synchronously with no
            // request event.
            listener?.onLoadData(model, position)
            nativeListener?.onAdLoad()
        }
    }

    /**
     * Overload that always uses the front id and front events.
     */
    @JvmStatic
    fun loadNativeAd(
        context: Context,
        actName: String,
        isEnabled: Boolean,
        showAfterLoad: Boolean,
        model: AdDataModel?,
        position: Int,
        keyForAdIDFromNativeAdIdModelMap: String,
        listener: CommonAdModelListener?,
        nativeListener: NativeAdListener?
    ) {
        loadNativeAdInternal(
            context,
            actName,
            isEnabled,
            showAfterLoad,
            model,
            position,
            keyForAdIDFromNativeAdIdModelMap,
            listener,
            nativeListener,
            true
        )
    }

    /**
     * Loads with the front ("f_") ad id when isFrontAd is true, else with the back-up ("b_") id.
     */
    @JvmStatic
    fun loadNativeAd(
        context: Context,
        actName: String,
        isEnabled: Boolean,
        showAfterLoad: Boolean,
        model: AdDataModel?,
        position: Int,
        keyForAdIDFromNativeAdIdModelMap: String,
        listener: CommonAdModelListener?,
        nativeListener: NativeAdListener?,
        isFrontAd: Boolean
    ) {
        loadNativeAdInternal(
            context, actName, isEnabled, showAfterLoad, model, position,
            keyForAdIDFromNativeAdIdModelMap, listener, nativeListener, isFrontAd
        )
    }

    /**
     * The map entry is created only once per key. A key that is absent or mapped to null gets a
     * new AdDataModel, and wantToDestroy is applied only then, so later calls keep the first flag.
     * No CommonAdModelListener is passed, so only nativeListener hears the result. If the entry
     * already holds an ad, no new load happens and onAdLoad fires at once.
     */
    @JvmStatic
    fun preloadNativeAd(
        context: Context,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String,
        isEnabled: Boolean,
        showAfterLoad: Boolean,
        wantToDestroy: Boolean,
        nativeListener: NativeAdListener?
    ) {
        if (preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap] == null) {
            preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap] = AdDataModel()
            preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]!!.wantToDestroyObjectAfterImpression =
                wantToDestroy
        }

        loadNativeAd(
            context,
            actName,
            isEnabled,
            showAfterLoad,
            preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap], -1,
            keyForAdIDFromNativeAdIdModelMap,
            null,
            nativeListener
        )
    }
    /**
     * True only when the entry exists and holds an ad.
     */
    @JvmStatic
    fun hasPreloadedNativeAd(from: String): Boolean {
        return preloadedNativeAdMap[from]?.mNativeAd != null
    }
    /**
     * Returns the backing map itself, so later preloads and removals show through to the caller.
     */
    @JvmStatic
    fun getPreloadedNativeAdMap(): Map<String, AdDataModel?> {
        return preloadedNativeAdMap
    }
    /**
     * Only the ad is nulled and the entry stays, so a later preload reuses the entry and its
     * wantToDestroyObjectAfterImpression flag.
     */
    @JvmStatic
    fun clearPreloadedNativeAd(keyForAdIDFromNativeAdIdModelMap: String) {
        if (preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]?.mNativeAd != null) {
            preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]!!.mNativeAd =
                null
        }

    }

    /**
     * Shows an ad in nativeAdFrameLayout, starting from a shimmer placeholder. adPopulateTask
     * fills the binder once a model with an ad is available. A cached ad is used only if
     * isWithinHours(loadedTime, 1) accepts its age; otherwise the cache entry is dropped and a new
     * load starts.
     */
    @JvmStatic
    fun showNativeAd(
        context: Context, actName: String,
        isEnabled: Boolean, showAfterLoad : Boolean, isBlurEnabled: Boolean,
        usePreloadedAd: Boolean, wantToDestroyObjectAfterImpression: Boolean,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        layoutSize: Pair<Int, Int>?,
        keyForAdIDFromNativeAdIdModelMap: String,
        nativeListener: NativeAdListener?
    ) {

        val adBinder = NativeAdBinder(
            context,
            customAdditionalAdView,
            isBlurEnabled
        )

        // The container is shown and reset to a single shimmer view before any branch below runs,
        // including the branch that preloads afresh.
        NotificationEventManager.showView(nativeAdFrameLayout)
        nativeAdFrameLayout.removeAllViews()
        nativeAdFrameLayout.addView(adBinder.nativeAdView)

        adBinder.showShimmerView()

        // Invoked with a model, either directly here or by the loaders, to populate the binder's
        // view.
        val adPopulateTask =
            NativeAdLoadCallback(
                adBinder, nativeListener, nativeAdFrameLayout,
                context, layoutSize
            )

        // A shared mutable holder, so that NativeAdLoadAction and AdCallbackAdapter see the model
        // that is reassigned further down.
        val adModelHolder = Ref.ObjectRef<AdDataModel?>()

        // The preloaded entry is used when the key exists, even if its value is null. Otherwise a
        // new model is created, and it is not put into the map.
        adModelHolder.element =
            if (preloadedNativeAdMap.containsKey(keyForAdIDFromNativeAdIdModelMap)) preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap] else AdDataModel()



        val dataLoader = NativeAdLoadAction(
            context, actName, isEnabled, showAfterLoad,
            adModelHolder,  keyForAdIDFromNativeAdIdModelMap, adPopulateTask, nativeListener
        )
        if (usePreloadedAd) {
            if(preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]?.mNativeAd!=null){
                // A missing loadedTime counts as 0L.
                if (NotificationEventManager.isWithinHours(
                        preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]?.loadedTime?:0L,
                        1
                    )
                ) {
                    adPopulateTask.invoke(preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap])

                } else {
                    // Drops the stale entry and starts a fresh preload, whose result runs
                    // adPopulateTask with the new entry, so the container shows the fresh ad.
                    preloadedNativeAdMap.remove(keyForAdIDFromNativeAdIdModelMap)
                    preloadNativeAd(
                        context,
                        actName,
                        keyForAdIDFromNativeAdIdModelMap,
                        isEnabled,
                        showAfterLoad,
                        wantToDestroyObjectAfterImpression,
                        AdCallbackAdapter(adPopulateTask, adModelHolder, nativeListener, 0)
                    )
                    // The holder now points at the entry that preloadNativeAd just created, which
                    // is where the new ad will arrive.
                    adModelHolder.element = preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]
                }
            }else{
                // No ready preloaded ad exists, so the ad is loaded directly into the holder's
                // model.
                dataLoader.invoke()
            }
        } else {
            // Even without usePreloadedAd, the holder may be the preloaded entry, so a ready entry
            // is still shown here.
            if (adModelHolder.element?.mNativeAd != null) {
                if (NotificationEventManager.isWithinHours(
                        adModelHolder.element!!.loadedTime,
                        1
                    )
                ) {
                    adPopulateTask.invoke(adModelHolder.element)
                } else {
                    // A stale ad is dropped from the cache, and the new load goes into a model
                    // that is kept outside the map.
                    preloadedNativeAdMap.remove(keyForAdIDFromNativeAdIdModelMap)
                    adModelHolder.element = AdDataModel()
                    dataLoader.invoke()
                }
            } else {
                dataLoader.invoke()
            }
        }
    }
}
