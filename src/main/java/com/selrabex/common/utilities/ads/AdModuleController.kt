package com.selrabex.common.utilities.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads.AdCallbacks
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication
import sms.app.messages.app.message.box.message.me.banner.AdaptiveBannerLoader
import sms.app.messages.app.message.box.message.me.banner.BannerAdDisplay
import sms.app.messages.app.message.box.message.me.ads2.NativeAdBinder
import sms.app.messages.app.message.box.message.me.ads2.NativeAdManager
import sms.app.messages.app.message.box.message.me.ads2.NativeAdPopulator
import sms.app.messages.app.message.box.message.me.ads3.InterstitialAdManager
import sms.app.messages.app.message.box.message.me.rewardedads.AdStateManager
import com.facebook.shimmer.ShimmerFrameLayout
import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig
import sms.app.messages.app.message.box.message.me.adevents.AdConfig
import sms.app.messages.app.message.box.message.me.ads4.AdStatusCallback
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager

/**
* AdModuleController is responsible for managing various ad formats such as Banner, Interstitial, Native, and Reward Ads
* within an Android application. It follows the Singleton design pattern to ensure a single instance is used,
* and provides various configuration and loading methods for different ad types.
*/
@Keep
class AdModuleController {

    @Keep
    companion object {
        /**
         * lazy: Ensures the instance is only created when accessed for the first time.
         */
        private val instance: AdModuleController by lazy {
            // The lazy delegate uses its default synchronized mode, so concurrent first calls from
            // several threads still build only one controller.
            AdModuleController()
        }

        /**
         * Provides the single instance of AdModuleController.
         * @return AdModuleController instance.
         */
        fun with(): AdModuleController {
            // Every caller gets the same object, and all setters below write to the shared
            // AdConfig and AppOpenAdConfig objects. A value set here applies to every later ad
            // request in the process.
            return instance
        }

        /**
         * Reports the closing of the Ad Inspector to the binder given to loadAdOpenInspector: the
         * error's message and code, both null when it closed without error.
         */
        @JvmStatic
        fun notifyInspectorClosed(binder: ((errorMassage: String?, errorCode: Int?) -> Unit)?, error: AdInspectorError?) {
            binder?.invoke(error?.message, error?.code)
        }
    }

    /**
     * Preloads a reward ad for later display.
     *
     * @param activity: Activity The activity context in which the ad will be preloaded.
     * @param actName: String The name of the activity for logging and tracking purposes.
     * @param keyForAdIDFromAdIdModelMap: String The key of the ad ID in the reward ad ID model map.
     * @param adIdModel: AdIdModel The ad IDs used for the request.
     * @param isAdEnabled: Boolean Whether the ad is enabled at all.
     * @param fullScreenLoadListener: FullScreenLoadListener? Listener to handle ad loading events.
     */
    fun preLoadRewardAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adIdModel: AdIdModel,
        isAdEnabled: Boolean = true,
        fullScreenLoadListener: FullScreenLoadListener? = null
    ) {

        // first check ads disable or not
        if(isAdEnabled){

            // Check internet availability
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The connectivity check runs only on the preload path; showRewardAd does not repeat
            // it.
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Only Wi-Fi and cellular transports count as internet here. A network that has only
            // another transport, such as ethernet or VPN, is treated as no internet. When there is
            // no active network, getNetworkCapabilities gives null, so the result is false.
            val isInternetAvailable = capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    )
            // if have value
            if (isInternetAvailable) {

                // check it's for add free or not I mean they purchase ads free package or not
                if (!AdConfig.isAdFree()) {
                    // The checks run in a fixed order: the isAdEnabled flag first, then
                    // connectivity, then the global ad-free flag. The listener receives exactly
                    // one of onAdDisable, onAdNoInternet, onAdFree, or whatever AdStateManager
                    // reports.
                    AdStateManager.loadRewardedAdForeground(
                        activity,
                        actName,
                        keyForAdIDFromAdIdModelMap,
                        adIdModel,
                        fullScreenLoadListener
                    )
                } else {
                    // send callback to main Activity that this app is ad free, so unable to pre-load or show ad
                    fullScreenLoadListener?.onAdFree()
                }
            } else {
                // send callback to main Activity that this app have no internet so unable to pre-load or show ad
                fullScreenLoadListener?.onAdNoInternet()
            }
        } else {
            // The listener is optional, so with a null listener a disabled request ends silently.
            fullScreenLoadListener?.onAdDisable()
        }
    }

    /**
     * Shows a reward ad
     *
     * @param keyForAdIDFromAdIdModelMap: String the key of the ad ID in the reward ad ID model map.
     * @param adIdModel: AdIdModel the ad IDs used for the request.
     * @param isAdEnabled: Boolean whether the ad is enabled at all.
     * @param showDialogBeforeAd: Boolean whether a dialog is shown before the ad.
     * @param adFinishListener: AdCallbacks receives the result of the ad.
     */
    fun showRewardAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adIdModel: AdIdModel,
        isAdEnabled: Boolean = true,
        showDialogBeforeAd: Boolean = false,
        adFinishListener: AdCallbacks
    ) {
        // first check ads disable or not
        if(isAdEnabled){

            // check it's for ad free or not I mean they purchase ads free package or not
            if (!AdConfig.isAdFree()) {
                // The ad-free and disabled branches below cast adFinishListener to
                // AdStatusCallback. The listener passed in must also implement that interface, or
                // the cast throws ClassCastException.
                AdStateManager.showRewardedAd(
                    activity,
                    actName,
                    keyForAdIDFromAdIdModelMap,
                    adIdModel,
                    showDialogBeforeAd,
                    adFinishListener,
                )
            } else {
                (adFinishListener as AdStatusCallback).onAdFree()
            }
        } else {
            (adFinishListener as AdStatusCallback).onAdDisable()
        }
    }

    /**
     * This method controls whether the back press popup is enabled or disabled.
     *
     * @param isBackIdRequired: Boolean\n
     *          enabled → when back press to close the app then a popup will appear to show native || banner ad
     *          disabled → it will behave as usual & will close the app.
     * @return The current instance of AdModuleController for method chaining.
     */
    fun setBackIdRequired(isBackIdRequired: Boolean): AdModuleController {
        // This is a global flag in AdConfig, and it returns this so setters can be chained.
        AdConfig.setBackIdRequired(isBackIdRequired)
        return this
    }

    /**
     * Sets the global events as string callback.
     *
     * @param eventCallback: callback receiving the event details as seven strings.
     *
     * @return AdModuleController used for further configuration.
     */
    fun setEvents(eventCallback: (String, String, String, String?, String?, String?, String?) -> Unit): AdModuleController {
        AdConfig.setEventCallback(eventCallback)
        return this
    }

    /**
     * Sets the global events as Bundle callback.
     *
     * @param eventCallback: ((adType: String, conditionType: String, populateTimeMilli: Long, eventName: String?, adItemPosition: Int, adKeyName: String) -> Unit)
     *
     * @return AdModuleController used for further configuration.
     */
    fun setEventsBundle(eventCallback: (adType: String, conditionType: String, populateTimeMilli: Long, eventName: String?, adItemPosition: Int, adKeyName: String) -> Unit): AdModuleController {
        AdConfig.setEventBundleCallback(eventCallback)
        return this
    }

    /**
     * Sets whether live ads (true) or test ads (false) are used
     *
     * @param isProductionMode: Boolean
     *
     * @return AdModuleController used for further configuration.
     */
    fun setIsProductionMode(isProductionMode: Boolean): AdModuleController {
        AdConfig.setProductionMode(isProductionMode)
        return this
    }

    /**
     * Sets the custom banner ad id map
     *
     * @param map: Map<String, AdIdModel?>
     *
     * @return AdModuleController used for further configuration.
     */
    fun setBannerAdIdModelMap(map: Map<String, AdIdModel?>): AdModuleController {
        // The map is stored as given, not merged, so keys that are absent from the new map are no
        // longer available.
        AdConfig.setBannerAdIdModelMap(map)
        return this
    }

    /**
     * Sets the custom interstitial ad id map
     *
     * @param adIdModelMap: Map<String, AdIdModel?>
     *
     * @return AdModuleController used for further configuration.
     */
    fun setInterstitialAdIdModelMap(adIdModelMap: Map<String, AdIdModel?>): AdModuleController {
        AdConfig.setInterstitialAdIdModelMap(adIdModelMap)
        return this
    }

    /**
     * Sets the custom native ad id map
     *
     * @param adIdModel: Map<String, AdIdModel?>
     *
     * @return AdModuleController used for further configuration.
     */
    fun setNativeAdIdModelMap(adIdModel: Map<String, AdIdModel?>): AdModuleController {
        AdConfig.setNativeAdModelMap(adIdModel)
        return this
    }

    /**
     * Sets the custom reward ad id map
     *
     * @param map: Map<String, AdIdModel?>
     *
     * @return AdModuleController used for further configuration.
     */
    fun setRewardAdIdsMap(map: Map<String, AdIdModel?>): AdModuleController {
        AdConfig.setRewardAdModelMap(map)
        return this
    }

    /**
     * Sets the global ad free
     *
     * @param isAppAdFree: Boolean
     *
     * @return AdModuleController used for further configuration.
     */
    fun setIsAppAdFree(isAppAdFree: Boolean): AdModuleController {
        // This flag is read at each call, so changing it affects only requests made after the
        // change.
        AdConfig.setAdFree(isAppAdFree)
        return this
    }

    /**
     * This forwards straight to BannerAdDisplay, with no enable or ad-free check in this method.
     */
    fun loadBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String =
            activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        provideRandomLargeOrSmallInRectControl: Boolean = false,
        decideForProductionMode: Boolean = true,
        decideUsingTestDevice: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        wantToControl: Boolean = false,
        hideAdTextTag: Boolean = true,
        bannerAdCallback: BannerAdListener? = null
    ) {
        BannerAdDisplay.showBannerAd(
            activity = activity,
            actName = actName,
            bannerAdControl = bannerAdControl,
            isCollapsible = provideRandomLargeOrSmallInRectControl,
            isAdEnabled = decideForProductionMode,
            isFallbackEnable = decideUsingTestDevice,
            bannerAdFrameLayout = bannerAdFrameLayout,
            keyForAdIDFromBannerAdIdModelMap = keyForAdIDFromBannerAdIdModelMap,
            isShimmerEnabled = wantToControl,
            isAdaptiveBanner = hideAdTextTag,
            bannerAdListener = bannerAdCallback
        )
    }

    /**
     * Preloads a native ad for later display.
     *
     * @param context: Context The context in which the native ad will be preloaded.
     * @param actName: String The name of the activity for logging and tracking purposes.
     * @param keyForAdIDFromNativeAdIdModelMap: String The key of the ad ID in the native ad ID model map.
     * @param setSmallLayout: Boolean Defines whether a small layout should be applied to the ad.
     * @param useProductionAdUnitId: Boolean
     * @param useTestDevices: Boolean
     * @param nativeAdCallback: NativeAdListener? Listener to handle ad loading events.
     */
    fun preLoadNative(
        context: Context,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String = context.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        setSmallLayout: Boolean = true,
        useProductionAdUnitId: Boolean = true,
        useTestDevices: Boolean = true,
        nativeAdCallback: NativeAdListener? = null
    ) {
        // useProductionAdUnitId is passed on as wantToControl, and useTestDevices as
        // decideUsingTestDevice.
        NativeAdManager.preloadNativeAd(
            context = context,
            actName = actName,
            keyForAdIDFromNativeAdIdModelMap = keyForAdIDFromNativeAdIdModelMap,
            isEnabled = setSmallLayout,
            showAfterLoad = useProductionAdUnitId,
            wantToDestroy = useTestDevices,
            nativeListener = nativeAdCallback
        )
    }

    /**
     * Clears the preloaded native ad stored under the given key.
     *
     * @param keyForAdIDFromNativeAdIdModelMap: String The key of the ad to be cleared.
     */
    fun setNativeAdObjectAsNullObjectInPreloadedNativeAdMap(
        keyForAdIDFromNativeAdIdModelMap: String
    ) {
        // This drops the stored ad under the key, so a later isNativeAdLoaded with the same key
        // gives false.
        NativeAdManager.clearPreloadedNativeAd(
            keyForAdIDFromNativeAdIdModelMap = keyForAdIDFromNativeAdIdModelMap
        )
    }

    /**
     * To set the open ad id
     *
     * @param adIdModel: AdIdModel
     *
     * @return AdModuleController
     */
    fun setOpenAdIdModel(adIdModel: AdIdModel): AdModuleController {
        AdConfig.setOpenAdModel(adIdModel)
        return this
    }

    /**
     * To set the splash open ad id
     *
     * @param adIdModel: AdIdModel
     *
     * @return AdModuleController
     */
    fun setSplashOpenAdIdModel(adIdModel: AdIdModel): AdModuleController {
        AdConfig.setSplashOpenAdModel(adIdModel)
        return this
    }

    /**
     * Controls on open ad flow by only make true or false
     *
     * @param Boolean
     *
     * @return AdModuleController
     */
    fun setOpenAdEnableInOnResume(openAdEnableInOnResume: Boolean): AdModuleController {
        // This is stored in AppOpenAdConfig and read by the open ad flow, not by this class.
        AppOpenAdConfig.setOpenAdEnableInOnResume(openAdEnableInOnResume)
        return this
    }

    /**
     * Prevented specific activity name to open via open ad
     *
     * @param ArrayList<Class<*>?>
     *
     * @return AdModuleController
     */
    fun setOpenAdPreventedActivity(
        activityList: ArrayList<Class<*>?>
    ): AdModuleController {
        // The list is stored as given, so it replaces any earlier list.
        AppOpenAdConfig.setPreventedActivityList(activityList)
        return this
    }

    /**
     * Whether the open ad logs are shown
     *
     * @param Boolean
     *
     * @return AdModuleController
     */
    fun setWantToShowLogOfOpenAd(wantToShowLogOfOpenAd: Boolean): AdModuleController {
        AppOpenAdConfig.setWantToShowLogOfOpenAd(wantToShowLogOfOpenAd)
        return this
    }

    /**
     * Sets the callback for open ad events.
     *
     * @param openAdEventCallback: ((openAdLogName: String, openAdLogNameEvent: String, activity: Activity, openAdIdOfShow: String, openAdEventName: String?, openAdInWhichActivityLoadingAs_first_or_secondary: String?) -> Unit)
     *
     * @return AdModuleController used for further configuration.
     */
    fun setOpenAdEventCallback(openAdEventCallback: (openAdLogName: String, openAdLogNameEvent: String, activity: Activity, openAdIdOfShow: String, openAdEventName: String?, openAdInWhichActivityLoadingAs_first_or_secondary: String?) -> Unit): AdModuleController {
        AppOpenAdConfig.setOpenAdEventCallback(openAdEventCallback)
        return this
    }

    /**
     * If system dialog or share intent has called then not show the ad
     *
     * @param Boolean
     *
     * @return AdModuleController
     */
    fun setControlOnPreventOpenAdForSystemDialogAndShare(
        preventOpenAdForSystemDialogAndShare: Boolean
    ): AdModuleController {
        AppOpenAdConfig.setPreventOpenAdForSystemDialogAndShare(preventOpenAdForSystemDialogAndShare)
        return this
    }

    /**
     * Controls on open ad flow by only make true or false
     *
     * @param Boolean
     *
     * @return AdModuleController
     */
    fun setCanShowOpenAd(canShowOpenAd: Boolean): AdModuleController {
        AppOpenAdConfig.setCanShowOpenAd(canShowOpenAd)
        return this
    }

    /**
     * loads interstitial ad
     *
     * @param activity
     */
    fun loadInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        callsAfterNotificationClick: Boolean = false,
        fullyCompulsory: Boolean = true,
        isAdEnabled: Boolean = true,
        fullScreenLoadListener: FullScreenLoadListener? = null,
        ) {
        if(isAdEnabled){
            // howToBehaveIntersOnAppCome_background_foreGroundChange is always passed as true from
            // this entry point.
            InterstitialAdManager.loadInterstitialAd(
                activity = activity,
                actName = actName,
                key = keyForAdIDFromInterstitialAdIdModelMap,
                trackLoadTime = callsAfterNotificationClick,
                autoReload = fullyCompulsory,
                isFront = true,
                listener = fullScreenLoadListener
            )
        } else {
            // With a null listener, a disabled load ends with no signal.
            fullScreenLoadListener?.onAdDisable()
        }
    }

    /**
     * The result is an Int status from InterstitialAdManager.getAdStatus, not a Boolean, despite
     * the method name.
     */
    fun isAdFailedToLoad(keyForAdIDFromInterstitialAdIdModelMap: String): Int {
        return InterstitialAdManager.getAdStatus(keyForAdIDFromInterstitialAdIdModelMap)
    }

    /**
     * This only reports readiness for the given key and does not start a load.
     */
    fun isAdLoaded(keyForAdIDFromInterstitialAdIdModelMap: String): Boolean {
        return InterstitialAdManager.isInterstitialAdReady(keyForAdIDFromInterstitialAdIdModelMap)
    }

    /**
     * This is true only while a preloaded native ad is held under this key.
     */
    fun isNativeAdLoaded(from: String): Boolean {
        return NativeAdManager.hasPreloadedNativeAd(from)
    }

    /**
     * This only reports the state for the given key in AdStateManager.
     */
    fun isAdRewardLoaded(keyForAdIDFromAdIdModelMap: String): Boolean {
        return AdStateManager.isRewardedAdLoaded(keyForAdIDFromAdIdModelMap)
    }

    /**
     * To show interstitial ad
     *
     * @param activity
     */
    fun showInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        callsAfterNotificationClick: Boolean = false,
        addToScheduleInterstitialAdArrayList: Boolean = true,
        dialogNeedToShow: Boolean = true,
        showAnywayEvenIfChoiceIsOfNo: Boolean = false,
        fullScreenShowListener: FullScreenShowListener
    ) {
        // This path has no isAdEnabled or ad-free check of its own, so those decisions are left to
        // InterstitialAdManager.
        InterstitialAdManager.showInterstitialAd(
            activity = activity,
            actName = actName,
            keyForAdIDFromInterstitialAdIdModelMap = keyForAdIDFromInterstitialAdIdModelMap,
            trackLoadTime = callsAfterNotificationClick,
            autoReload = addToScheduleInterstitialAdArrayList,
            isFront = dialogNeedToShow,
            retry = showAnywayEvenIfChoiceIsOfNo,
            listener = fullScreenShowListener
        )
    }

    /**
     * loads Open ad
     *
     * @param activity
     */
    fun loadOpenAd(activity: Activity) {
        // The open ad loads only when the Application subclass is AppOpenApplication. Otherwise
        // the call does nothing.
        val app = activity.application
        if (app is AppOpenApplication) {
            AppOpenApplication.loadAdIfNeeded(app, activity)
        }
    }

    /**
     * To load inline banner ads in the list
     *
     * @param activity
     */
    fun loadInlineBannerAdsInList(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        useProductionAdUnitId: Boolean = true,
        useTestDevices: Boolean = true,
        bannerAdListener: BannerAdListener? = null,
        adNativeModel: AdDataModel? = null,
        customLayoutRes: Int = -1,
        maxHeight: Int?,
        commonAdModelListener: CommonAdModelListener? = null,
    ) {
        // canLoadInList is fixed to true, and useProductionAdUnitId is passed on as wantToControl.
        AdaptiveBannerLoader.loadAdaptiveBanner(
            isFirstIDUsed = true,
            activity = activity,
            actName = actName,
            keyForAdIDFromBannerAdIdModelMap = keyForAdIDFromBannerAdIdModelMap,
            isFallbackEnable = useProductionAdUnitId,
            isAdaptiveBanner = useTestDevices,
            bannerAdListener = bannerAdListener,
            adDataModel = adNativeModel,
            index = customLayoutRes,
            dpHeight = maxHeight,
            commonAdModelListener = commonAdModelListener
        )
    }

    /**
    To show inline banner ads in the list
     */
    fun showInlineBannerAdsInList(
        activity: Activity,
        adNativeModel: AdDataModel?,
        isAdEnabled: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        addShimmerLayoutWrapper: Boolean = true,
        placeholderImageHeight: Int?,
        bannerAdListener: BannerAdListener?
    ) {

        // add shimmer layout for showing loading till ad load
        val shimmerLayoutWrapper = if (addShimmerLayoutWrapper) {
            // placeholder height in dp, 50 when not given
            val placeholderHeight = placeholderImageHeight ?: 50
            // The shimmer is built and shown before the enable and ad-free checks, so it appears
            // even when no ad will follow.
            val shimmerLayout = ShimmerFrameLayout(activity)
            val shimmerParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            shimmerParams.gravity = Gravity.CENTER_HORIZONTAL
            shimmerLayout.layoutParams = shimmerParams
            val placeholderView = View(activity)
            // The height is converted from dp to pixels, and toInt truncates. For example, 50 dp
            // at density 2.75 gives 137.5, which becomes 137 px.
            val placeholderParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                (placeholderHeight * activity.resources.displayMetrics.density).toInt()
            )
            placeholderParams.gravity = Gravity.CENTER_HORIZONTAL
            placeholderView.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder)
            )
            placeholderView.layoutParams = placeholderParams
            shimmerLayout.addView(placeholderView)
            NotificationEventManager.showView(bannerAdFrameLayout)
            // Old content is cleared so the shimmer is the only child before the ad arrives.
            bannerAdFrameLayout.removeAllViews()
            bannerAdFrameLayout.addView(shimmerLayout)
            shimmerLayout.startShimmer()
            shimmerLayout
        } else {
            null
        }

        // first check ads disable or not
        if(isAdEnabled){
            // if have value
            if (!AdConfig.isAdFree()) {
                // With a null model or a null mAdView, nothing is added and no callback fires. The
                // shimmer, if added, keeps running.
                val adView = adNativeModel?.mAdView
                adView?.let {
                    // Android throws IllegalStateException when a view that already has a parent
                    // is added to another one. The ad view may still sit in the frame of an
                    // earlier list row, so it is detached first.
                    if (it.parent != null) {
                        (it.parent as ViewGroup).removeView(it)
                    }
                    // The ad is added on top of the shimmer inside the same frame, and the shimmer
                    // is hidden afterwards, so the slot is never empty while switching.
                    bannerAdFrameLayout.addView(it)
                    if (addShimmerLayoutWrapper) {
                        shimmerLayoutWrapper?.stopShimmer()
                        shimmerLayoutWrapper?.let {
                            NotificationEventManager.hideView(shimmerLayoutWrapper)
                        }
                    }
                    bannerAdListener?.onAdLoad()
                }
            } else {
                // The ad-free and disabled cases both report onAdDisable here, unlike
                // showNativeAdInList, which reports onAdFree for ad-free. The shimmer added above
                // is left in the frame in both cases.
                bannerAdListener?.onAdDisable()
            }
        } else {
            bannerAdListener?.onAdDisable()
        }
    }

    fun loadNativeAdInList(
        context: Context,
        actName: String,
        setSmallLayout: Boolean = true,
        useProductionAdUnitId: Boolean = true,
        adNativeModel: AdDataModel?,
        customLayoutRes: Int,
        keyForAdIDFromNativeAdIdModelMap: String = context.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        commonAdModelListener: CommonAdModelListener? = null,
        nativeAdListener: NativeAdListener? = null,

        ) {
        // useProductionAdUnitId is passed on as wantToControl, and no enable or ad-free check runs
        // here.
        NativeAdManager.loadNativeAd(
            context = context,
            actName = actName,
            isEnabled = setSmallLayout,
            showAfterLoad = useProductionAdUnitId,
            model = adNativeModel,
            position = customLayoutRes,
            keyForAdIDFromNativeAdIdModelMap = keyForAdIDFromNativeAdIdModelMap,
            listener = commonAdModelListener,
            nativeListener = nativeAdListener
        )
    }


    /**
     * To show native ad
     *
     * @param activity
     */
    fun showNativeAdInList(
        activity: Activity,
        adNativeModel: AdDataModel?,
        isAdEnabled: Boolean = true,
        addShimmerLayoutWrapper: Boolean = true,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        mediaViewDimensionKey: Pair<Int, Int>? = null,
        nativeAdListener: NativeAdListener? = null
    ) {

        if (isAdEnabled) {
            if (!AdConfig.isAdFree()) {
                NotificationEventManager.showView(nativeAdFrameLayout)

                // Clear any previous views from the layout
                nativeAdFrameLayout.removeAllViews()

                // Inflate and configure a native ad view or shimmer effect
                val nativeAdBinder = NativeAdBinder(
                    activity,
                    customAdditionalAdView,
                    addShimmerLayoutWrapper
                )
                // The container goes in after removeAllViews, so the frame never holds an old ad
                // and the new binder at the same time.
                nativeAdFrameLayout.addView(nativeAdBinder.getNativeAdView())

                // Start displaying the shimmer view while the ad is checked
                nativeAdBinder.showShimmerView()
                // The shimmer is already visible at this point, so the branches below only decide
                // whether it is replaced by the ad or left running. In the first and last branches
                // no listener callback is fired, and the caller keeps waiting.
                when {

                    // no ad in the model yet
                    (adNativeModel == null || adNativeModel.mNativeAd == null) -> {
                        // Continue showing the shimmer view
                        nativeAdBinder.showShimmerView()
                    }

                    // the ad was loaded within the last hour
                    (NotificationEventManager.isWithinHours(
                        adNativeModel.loadedTime,
                        1L
                    )) -> {

                        // Hide the shimmer view when ad is available
                        nativeAdBinder.showAdView()

                        // The ad is populated only after the shimmer is hidden, so the populated
                        // views are not covered by the placeholder.
                        NativeAdPopulator.populateNativeAdView(
                            context = activity,
                            nativeAd = adNativeModel.mNativeAd!!,
                            adBinder = nativeAdBinder,
                            layoutSize = mediaViewDimensionKey
                        )

                        // onAdLoad fires only on this fresh-ad branch.
                        nativeAdListener?.onAdLoad()

                    }

                    // the ad is older than an hour, so drop it and reset the model
                    else -> {
                        // An ad loaded more than one hour ago is not shown. The model is reset to
                        // its empty state, with loadedTime 0 and no owner activity, so a later
                        // load starts fresh. It is also marked to be destroyed after impression.
                        adNativeModel.mNativeAd = null
                        adNativeModel.oldActName = null
                        adNativeModel.loadedTime = 0L
                        adNativeModel.wantToDestroyObjectAfterImpression = true

                        // Continue showing the shimmer view
                        nativeAdBinder.showShimmerView()
                    }
                }
            } else {
                NotificationEventManager.hideView(nativeAdFrameLayout)
                nativeAdListener?.onAdFree()
            }
        } else {
            NotificationEventManager.hideView(nativeAdFrameLayout)
            nativeAdListener?.onAdDisable()
        }

    }

    fun showBannerOrNativeAd(
        activity: Activity,
        actName: String,
        adType: String,
        provideRandomLargeOrSmallInRectControl: Boolean = false,
        decideForProductionMode: Boolean = true,
        decideUsingTestDevice: Boolean = false,
        additionalNativeAdLayoutControl: Boolean = true,
        setSmallLayout: Boolean = true,
        additionalBannerFrameLayoutControl: Boolean = true,
        addShimmerLayoutWrapper: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        mediaViewDimensionKey: Pair<Int, Int>? = null,
        keyForAdIDFromBannerAndNativeAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        wantToControl: Boolean = false,
        bannerAdListener: BannerAdListener? = null,
        nativeAdListener: NativeAdListener? = null
    ) {

        // The type name is mapped to a resource integer. Values that match none of the groups
        // below fall through the when statement, and nothing is shown.
        val finalAdType = NotificationEventManager.getAdTypeFromName(activity, adType)
        when (finalAdType) {
            // These resource integers are compared by value and read on every call. Two option
            // constants with the same integer would make the later branch unreachable.
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BANNER),
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER),
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER),
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER) -> {
                // additionalBannerFrameLayoutControl is passed on as hideAdTextTag.
                BannerAdDisplay.showBannerAd(
                    activity = activity,
                    actName = actName,
                    bannerAdControl = adType,
                    isCollapsible = provideRandomLargeOrSmallInRectControl,
                    isAdEnabled = decideForProductionMode,
                    isFallbackEnable = decideUsingTestDevice,
                    bannerAdFrameLayout = bannerAdFrameLayout,
                    keyForAdIDFromBannerAdIdModelMap = keyForAdIDFromBannerAndNativeAdIdModelMap,
                    isShimmerEnabled = wantToControl,
                    isAdaptiveBanner = additionalBannerFrameLayoutControl,
                    bannerAdListener = bannerAdListener
                )
            }

            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE),
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE),
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE) -> {
                // The arguments are positional, so their order must match the parameter order of
                // NativeAdManager.showNativeAd.
                NativeAdManager.showNativeAd(
                    activity,
                    actName,
                    decideForProductionMode,
                    setSmallLayout,
                    wantToControl,
                    additionalNativeAdLayoutControl,
                    addShimmerLayoutWrapper,
                    bannerAdFrameLayout,
                    customAdditionalAdView,
                    mediaViewDimensionKey,
                    keyForAdIDFromBannerAndNativeAdIdModelMap,
                    nativeAdListener
                )

            }
        }
    }

    fun loadAdOpenInspector(activity: Activity, isDebug: Boolean, binder: ((errorMassage: String?, errorCode: Int?) -> Unit)? = null) : AdModuleController {
        // The test device list is applied, and the inspector is opened, only when
        // AdConfig.deviceTestAdIds is non-empty. The inspector also needs isDebug to be true.
        if (AdConfig.getDeviceTestAdIds().isNotEmpty()) {
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder()
                .setTestDeviceIds(AdConfig.getDeviceTestAdIds()).build())
            if (isDebug) {
                // The inspector reports its result through the callback. Both values are null when
                // no error occurs.
                MobileAds.openAdInspector(activity) { ex ->
                    binder?.invoke(ex?.message, ex?.code)
                }
            }
        }
        return this
    }

}
