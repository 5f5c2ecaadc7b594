/*
 * Wraps the ad library's AdModuleController singleton in app-level functions. configureAdIds and
 * setupAdModule register placement ids, event hooks and app-wide flags on the controller, and each
 * show or load function forwards one request to it. The request functions pass placement keys
 * (nativeAdFrom, bannerAdFrom, adFrom) that default to the same ADLIB_CONST_APP string used as a
 * map key in configureAdIds. The in-list loaders and interstitial defaults use the "inl" and
 * "capp" keys registered there. showAdByType maps a short type name onto one request function, and
 * the overloads taking a defaults mask turn bit flags into default parameters.
 */
package sms.app.messages.app.message.box.message.me.ads4

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import android.widget.FrameLayout
import android.net.NetworkCapabilities

import androidx.constraintlayout.widget.ConstraintLayout

import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.common.utilities.subscription.activity.PayWallActivity

import java.util.ArrayList

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel
import sms.app.messages.app.message.box.message.me.R
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.logging.Logger2
import sms.app.messages.app.message.box.message.me.ads2.AdCallbackAdapter
import sms.app.messages.app.message.box.message.me.adevents.AdEventListener
import sms.app.messages.app.message.box.message.me.adevents.ParamEventListener
import sms.app.messages.app.message.box.message.me.billing2.CallbackRunner
import sms.app.messages.app.message.box.message.me.firebase.ConfigDefaults
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper

/**
 * Requests a banner-or-native slot whose placement key follows adType. ADLIB_CONST_BIG_NATIVE
 * selects nativeAdFrom, and any other type selects bannerAdFrom. Flags reach the controller under
 * its own parameter names: reload becomes provideRandomLargeOrSmallInRectControl, showLoading
 * becomes decideForProductionMode, enableBannerAd becomes decideUsingTestDevice and preloadBanner
 * becomes wantToControl. Check this mapping before renaming either side.
 */
fun showBigNativeAd(
    activity: Activity,
    actName: String,
    adType: String,
    reload: Boolean = false,
    showLoading: Boolean = true,
    enableBannerAd: Boolean = true,
    customAdditionalAdViewType: ViewGroup,
    bannerAdFrameLayout: FrameLayout,
    nativeAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    preloadBanner: Boolean = true,
    isBigNativeFullScreen: Boolean = true,
    isLargeNativeFullScreen: Boolean = true,
    nativeAdType: String = activity.resources.getString(R.string.ADLIB_CONST_BIG_NATIVE),
    onCallback: () -> Unit = {},
    onFailed: () -> Unit = {},
    adFreeListener: () -> Unit = {}
) {
    // AdaptiveBannerListener receives every argument of this call except adType, with nativeAdType
    // in its place. NativeAdCallback gets only the callbacks and the frame. nativeAdType is read
    // nowhere else in this function.
    AdModuleController.with().showBannerOrNativeAd(
        activity = activity,
        actName = actName,
        adType = adType,
        provideRandomLargeOrSmallInRectControl = reload,
        decideForProductionMode = showLoading,
        decideUsingTestDevice = enableBannerAd,
        additionalNativeAdLayoutControl = isLargeNativeFullScreen,
        setSmallLayout = isBigNativeFullScreen,
        bannerAdFrameLayout = bannerAdFrameLayout,
        customAdditionalAdView = customAdditionalAdViewType,
        keyForAdIDFromBannerAndNativeAdIdModelMap = if (adType == activity.resources.getString(R.string.ADLIB_CONST_BIG_NATIVE)) nativeAdFrom else bannerAdFrom,
        wantToControl = preloadBanner,
        bannerAdListener = AdaptiveBannerListener(
            onCallback, activity, actName, nativeAdType, reload, showLoading, enableBannerAd,
            customAdditionalAdViewType, bannerAdFrameLayout, nativeAdFrom, bannerAdFrom,
            preloadBanner, isBigNativeFullScreen, isLargeNativeFullScreen, onFailed, adFreeListener
        ),
        nativeAdListener = NativeAdCallback(onCallback, bannerAdFrameLayout, onFailed, adFreeListener)
    )
}

/**
 * Loads one banner into bannerAdFrameLayout under the bannerAdFrom key.
 * provideRandomLargeOrSmallInRectControl is fixed to false. reload goes to
 * decideForProductionMode, showLoading to wantToControl and showBanner to hideAdTextTag.
 */
fun loadAdaptiveBanner(
    activity: Activity,
    actName: String,
    bannerAdControl: String = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
    reload: Boolean = true,
    bannerAdFrameLayout: FrameLayout,
    showLoading: Boolean = false,
    bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    showBanner: Boolean = true,
    bannerLoading: () -> Unit = {},
    adFinishListener: () -> Unit = {}
) {
    // InlineBannerListener gets false plus the two callbacks. Both callbacks default to no-ops, so
    // a caller that passes neither hears nothing back from the load.
    AdModuleController.with().loadBanner(
        activity = activity,
        actName = actName,
        bannerAdControl = bannerAdControl,
        provideRandomLargeOrSmallInRectControl = false,
        decideForProductionMode = reload,
        bannerAdFrameLayout = bannerAdFrameLayout,
        keyForAdIDFromBannerAdIdModelMap = bannerAdFrom,
        wantToControl = showLoading,
        hideAdTextTag = showBanner,
        bannerAdCallback = InlineBannerListener(false, bannerLoading, adFinishListener)
    )
}

/**
 * Registers every placement's ad id in one fluent chain: back-id flag, app-open id, banner map,
 * interstitial map, splash open id, native map, then reward map. Each placement takes its first id
 * from ConfigDefaults when that value is non-empty, otherwise from the bundled string resource. It
 * pairs that id with a second id from AdIdProvider in an AdIdModel.
 */
fun configureAdIds(
    context: Context
) {
    // Each setter's result is kept and the next setter is called on it, so the order of this chain
    // is the order in which the values reach the controller.
    val controller = AdModuleController.with()
        .setBackIdRequired(RemoteConfigHelper.getFirebaseConfigBool("app_back_id_required"))
    // A non-empty remote value wins over the id bundled in resources
    val openAdmodId = if (ConfigDefaults.getDefault("adid_app_open") != "")
        // getDefault is read twice, once for the test and once for the value. For example, if it
        // returns "abc" both times the id is "abc", and if it returns an empty string the resource
        // adid_app_open is used instead. The same two-step pattern repeats for every placement
        // below.
        ConfigDefaults.getDefault("adid_app_open")
    else context.getString(R.string.adid_app_open)
    Logger2.log("AD_ID", "getAdmobAppOpen: appopen ad Id : $openAdmodId")
    // AdIdProvider supplies the second AdIdModel field. One getter per ad format is called for
    // each entry of that format, so every banner entry below calls getBannerBackAdId and every
    // native entry calls getNativeBackAdId.
    val openDefault = AdIdProvider.getAppOpenBackAdId(context)
    // Whether the open ad may also appear on resume comes from the remote boolean
    // enable_appopen_on_resume, read once here.
    val openController = controller.setOpenAdIdModel(AdIdModel(openAdmodId, openDefault))
        .setOpenAdEnableInOnResume(RemoteConfigHelper.getFirebaseConfigBool("enable_appopen_on_resume"))

    val splashBanner = if (ConfigDefaults.getDefault("adid_banner_splash") != "")
        ConfigDefaults.getDefault("adid_banner_splash")
    else context.getString(R.string.adid_banner_splash)
    Logger2.log("AD_ID", "getAdmobSplashBanner: banner splash ad Id : $splashBanner")
    val splashDefault = AdIdProvider.getBannerBackAdId(context)
    val languageBanner = if (ConfigDefaults.getDefault("adid_language_banner") != "")
        ConfigDefaults.getDefault("adid_language_banner")
    else context.getString(R.string.adid_language_banner)
    Logger2.log("AD_ID", "getAdmobSplashBanner: banner splash ad Id : $languageBanner")
    val languageDefault = AdIdProvider.getBannerBackAdId(context)
    // openKey is the resource string that callers use as their default nativeAdFrom, bannerAdFrom
    // and adFrom. The entries stored under it are therefore the ones named by a request that gives
    // no explicit placement key.
    val openKey = context.resources.getString(R.string.ADLIB_CONST_APP)
    val appBanner = if (ConfigDefaults.getDefault("adid_banner") != "")
        ConfigDefaults.getDefault("adid_banner")
    else context.getString(R.string.adid_banner)
    Logger2.log("AD_ID", "getAdmobBanner: banner splash ad Id : $appBanner")
    val appBannerDefault = AdIdProvider.getBannerBackAdId(context)
    val exitBanner = if (ConfigDefaults.getDefault("adid_banner_exit") != "")
        ConfigDefaults.getDefault("adid_banner_exit")
    else context.getString(R.string.adid_banner_exit)
    Logger2.log("AD_ID", "getAdmobExitDialogBanner: Native ad Id : $exitBanner")
    val exitDefault = AdIdProvider.getBannerBackAdId(context)
    val homeBanner = if (ConfigDefaults.getDefault("adid_home_banner") != "")
        ConfigDefaults.getDefault("adid_home_banner")
    else context.getString(R.string.adid_home_banner)
    Logger2.log("AD_ID", "getAdmobHomeBanner: Native ad Id : $homeBanner")
    val homeDefault = AdIdProvider.getBannerBackAdId(context)
    val listBanner = if (ConfigDefaults.getDefault("adid_banner_inline") != "")
        ConfigDefaults.getDefault("adid_banner_inline")
    else context.getString(R.string.adid_banner_inline)
    Logger2.log("AD_ID", "getAdmobHomeListBannerInline: Native ad Id : $listBanner")
    val listBannerDefault = AdIdProvider.getBannerBackAdId(context)
    val composeBanner = if (ConfigDefaults.getDefault("adid_compose_banner") != "")
        ConfigDefaults.getDefault("adid_compose_banner")
    else context.getString(R.string.adid_compose_banner)
    Logger2.log("AD_ID", "getAdmobComposeBanner: Native ad Id : $composeBanner")
    val composeBannerDefault = AdIdProvider.getBannerBackAdId(context)
    val callEndBanner = if (ConfigDefaults.getDefault("adid_call_end_banner") != "")
        ConfigDefaults.getDefault("adid_call_end_banner")
    else context.getString(R.string.adid_call_end_banner)
    Logger2.log("AD_ID", "getAdmobComposeBanner: Native ad Id : $callEndBanner")
    val callEndDefault = AdIdProvider.getBannerBackAdId(context)
    // There are eight banner placements. The keys "app_lang", "exit", "home", "inl", "compose" and
    // "call_end" reappear in the native map, so one placement name can name both a banner id and a
    // native id.
    val bannerController = openController.setBannerAdIdModelMap(mapOf(
        "spl" to AdIdModel(splashBanner, splashDefault),
        "app_lang" to AdIdModel(languageBanner, languageDefault),
        openKey to AdIdModel(appBanner, appBannerDefault),
        "exit" to AdIdModel(exitBanner, exitDefault),
        "home" to AdIdModel(homeBanner, homeDefault),
        "inl" to AdIdModel(listBanner, listBannerDefault),
        "compose" to AdIdModel(composeBanner, composeBannerDefault),
        "call_end" to AdIdModel(callEndBanner, callEndDefault)
    ))

    val appInterstitial = if (ConfigDefaults.getDefault("adid_interstitial") != "")
        ConfigDefaults.getDefault("adid_interstitial")
    else context.getString(R.string.admob_interestial)
    Logger2.log("AD_ID", "getAdmobInterstitial: Interstitial Splash ad id : $appInterstitial")
    val appInterstitialDefault = AdIdProvider.getInterstitialBackAdId(context)
    val splashInterstitial = if (ConfigDefaults.getDefault("adid_interstitial_splash") != "")
        ConfigDefaults.getDefault("adid_interstitial_splash")
    else context.getString(R.string.admob_interestial_splash)
    Logger2.log("AD_ID", "getAdmobSplashInterstitial: Interstitial Splash ad id : $splashInterstitial")
    val splashInterstitialDefault = AdIdProvider.getInterstitialBackAdId(context)
    val secondSessionInterstitial = if (ConfigDefaults.getDefault("adid_splash_interstitial_second_session") != "")
        ConfigDefaults.getDefault("adid_splash_interstitial_second_session")
    else context.getString(R.string.admob_interestial_splash_second_session)
    Logger2.log("AD_ID", "getAdmobSplashInterstitial: Interstitial Splash ad id : $secondSessionInterstitial")
    val secondSessionDefault = AdIdProvider.getInterstitialBackAdId(context)
    // The capping placement makes no AdIdProvider call. Its AdIdModel is built with a literal
    // empty string as the second field, unlike every other entry in this function.
    val cappingInterstitial = if (ConfigDefaults.getDefault("adid_interstitial_capping") != "")
        ConfigDefaults.getDefault("adid_interstitial_capping")
    else context.getString(R.string.adid_interstitial_capping)
    Logger2.log("AD_ID", "getAdmobCappingInterstitial: Interstitial Splash ad id : $cappingInterstitial")
    // There are four interstitial keys. "capp" is the key for which showInterstitial and
    // loadInterstitial start their reload, showCapping and preloadOnly defaults as false.
    val interstitialController = bannerController.setInterstitialAdIdModelMap(mapOf(
        openKey to AdIdModel(appInterstitial, appInterstitialDefault),
        "spl" to AdIdModel(splashInterstitial, splashInterstitialDefault),
        "spl_s2" to AdIdModel(secondSessionInterstitial, secondSessionDefault),
        "capp" to AdIdModel(cappingInterstitial, "")
    ))

    val splashOpenAdId = if (ConfigDefaults.getDefault("adid_app_open_splash") != "")
        ConfigDefaults.getDefault("adid_app_open_splash")
    else context.getString(R.string.admob_app_open_splash)
    Logger2.log("AD_ID", "getAdmobSplashAppOpen: banner splash ad Id : $splashOpenAdId")
    val splashOpenDefault = AdIdProvider.getAppOpenBackAdId(context)
    // The splash app-open id is a single model set apart from the regular open id registered
    // earlier, with its own remote key and resource.
    val splashOpenController = interstitialController.setSplashOpenAdIdModel(AdIdModel(splashOpenAdId, splashOpenDefault))

    val appNative = if (ConfigDefaults.getDefault("adid_native") != "")
        ConfigDefaults.getDefault("adid_native")
    else context.getString(R.string.adid_native)
    Logger2.log("AD_ID", "getAdmobNative: Native ad Id : $appNative")
    val appNativeDefault = AdIdProvider.getNativeBackAdId(context)
    val listNative = if (ConfigDefaults.getDefault("adid_native_list") != "")
        ConfigDefaults.getDefault("adid_native_list")
    else context.getString(R.string.adid_native_list)
    Logger2.log("AD_ID", "getAdmobListNative: Native ad Id : $listNative")
    val listNativeDefault = AdIdProvider.getNativeBackAdId(context)
    val languageNative = if (ConfigDefaults.getDefault("adid_native_language") != "")
        ConfigDefaults.getDefault("adid_native_language")
    else context.getString(R.string.adid_native_language)
    Logger2.log("AD_ID", "getAdmobAppLangNative: Native ad Id : $languageNative")
    val languageNativeDefault = AdIdProvider.getNativeBackAdId(context)
    val exitNative = if (ConfigDefaults.getDefault("adid_native_exit") != "")
        ConfigDefaults.getDefault("adid_native_exit")
    else context.getString(R.string.adid_native_exit)
    Logger2.log("AD_ID", "getAdmobExitDialogNative: Native ad Id : $exitNative")
    val exitNativeDefault = AdIdProvider.getNativeBackAdId(context)
    val composeNative = if (ConfigDefaults.getDefault("adid_compose_native") != "")
        ConfigDefaults.getDefault("adid_compose_native")
    else context.getString(R.string.adid_compose_native)
    Logger2.log("AD_ID", "getAdmobComposeNative: Native ad Id : $composeNative")
    val composeNativeDefault = AdIdProvider.getNativeBackAdId(context)
    val callEndNative = if (ConfigDefaults.getDefault("adid_call_end_native") != "")
        ConfigDefaults.getDefault("adid_call_end_native")
    else context.getString(R.string.adid_call_end_native)
    Logger2.log("AD_ID", "getAdmobComposeNative: Native ad Id : $callEndNative")
    val callEndNativeDefault = AdIdProvider.getNativeBackAdId(context)
    val homeNative = if (ConfigDefaults.getDefault("adid_home_native") != "")
        ConfigDefaults.getDefault("adid_home_native")
    else context.getString(R.string.adid_home_native)
    Logger2.log("AD_ID", "getAdmobNativeBack: Native back ad Id : $homeNative")
    val homeNativeDefault = AdIdProvider.getNativeBackAdId(context)
    // There are seven native keys. There is no "spl" entry here, although "spl" exists in the
    // banner and interstitial maps. "inl" is the key that loadNativeInList requests.
    val nativeController = splashOpenController.setNativeAdIdModelMap(mapOf(
        openKey to AdIdModel(appNative, appNativeDefault),
        "inl" to AdIdModel(listNative, listNativeDefault),
        "app_lang" to AdIdModel(languageNative, languageNativeDefault),
        "exit" to AdIdModel(exitNative, exitNativeDefault),
        "compose" to AdIdModel(composeNative, composeNativeDefault),
        "call_end" to AdIdModel(callEndNative, callEndNativeDefault),
        "home" to AdIdModel(homeNative, homeNativeDefault)
    ))

    // Reward ads get only the openKey entry, with both ids from AdIdProvider and no ConfigDefaults
    // lookup. This is the last step of the chain, and its result is not kept.
    nativeController.setRewardAdIdsMap(mapOf(
        openKey to AdIdModel(AdIdProvider.getRewardAdId(context), AdIdProvider.getRewardBackAdId(context))
    ))
}

/**
 * Uses the same key choice and flag mapping as showBigNativeAd, but the listener roles swap. The
 * banner listener is the slim one. NativeAdCallbacks gets the full argument set, including adType,
 * bannerAdType and forceShowOnLoad, and it is the only receiver of forceShowOnLoad.
 */
fun showSquareBannerOrNative(
    activity: Activity,
    actName: String,
    adType: String,
    reload: Boolean = false,
    showLoading: Boolean = true,
    enableBannerAd: Boolean = true,
    customAdditionalAdViewType: ViewGroup,
    forceShowOnLoad: Boolean = true,
    bannerAdFrameLayout: FrameLayout,
    nativeAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    preloadBanner: Boolean = true,
    isBigNativeFullScreen: Boolean = true,
    isLargeNativeFullScreen: Boolean = true,
    bannerAdType: String = activity.resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER),
    onCallback: () -> Unit = {},
    nativeAdFailed: () -> Unit = {},
    adFreeListener: () -> Unit = {}
) {
    AdModuleController.with().showBannerOrNativeAd(
        activity = activity,
        actName = actName,
        adType = adType,
        provideRandomLargeOrSmallInRectControl = reload,
        decideForProductionMode = showLoading,
        decideUsingTestDevice = enableBannerAd,
        additionalNativeAdLayoutControl = isLargeNativeFullScreen,
        setSmallLayout = isBigNativeFullScreen,
        bannerAdFrameLayout = bannerAdFrameLayout,
        customAdditionalAdView = customAdditionalAdViewType,
        keyForAdIDFromBannerAndNativeAdIdModelMap = if (adType == activity.resources.getString(R.string.ADLIB_CONST_BIG_NATIVE)) nativeAdFrom else bannerAdFrom,
        wantToControl = preloadBanner,
        bannerAdListener = FrameBannerListener(onCallback, bannerAdFrameLayout, nativeAdFailed, adFreeListener),
        nativeAdListener = NativeAdCallbacks(
            activity, customAdditionalAdViewType, bannerAdFrameLayout, adType, bannerAdType, actName,
            nativeAdFrom, bannerAdFrom, onCallback, nativeAdFailed, adFreeListener,
            forceShowOnLoad, preloadBanner, reload, showLoading, enableBannerAd, isBigNativeFullScreen,
            isLargeNativeFullScreen
        )
    )
}

/**
 * Here the key test uses ADLIB_CONST_SMALL_NATIVE. A small-native adType selects nativeAdFrom, and
 * every other type, big native included, selects bannerAdFrom. NativeAdFailoverListener carries
 * the full set, with bannerType in place of adType, plus hideOnClick. BannerAdCallbacks gets only
 * onFailed, the frame and onCallback. This form has no adFreeListener parameter.
 */
fun showSmallNativeOrBanner(
    activity: Activity,
    actName: String,
    adType: String,
    bannerType: String = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
    reload: Boolean = false,
    showLoading: Boolean = true,
    bannerAdFrameLayout: FrameLayout,
    preloadBanner: Boolean = false,
    enableBannerAd: Boolean = true,
    bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    nativeAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    isBigNativeFullScreen: Boolean = true,
    isLargeNativeFullScreen: Boolean = true,
    customAdditionalNativeAdViewType: ViewGroup,
    hideOnClick: Boolean = false,
    onCallback: () -> Unit = {},
    onFailed: () -> Unit = {}
) {
    // preloadBanner defaults to false here. In showBigNativeAd and showSquareBannerOrNative it
    // defaults to true.
    AdModuleController.with().showBannerOrNativeAd(
        activity = activity,
        actName = actName,
        adType = adType,
        provideRandomLargeOrSmallInRectControl = reload,
        decideForProductionMode = showLoading,
        decideUsingTestDevice = enableBannerAd,
        additionalNativeAdLayoutControl = isLargeNativeFullScreen,
        setSmallLayout = isBigNativeFullScreen,
        bannerAdFrameLayout = bannerAdFrameLayout,
        customAdditionalAdView = customAdditionalNativeAdViewType,
        keyForAdIDFromBannerAndNativeAdIdModelMap = if (adType == activity.resources.getString(R.string.ADLIB_CONST_SMALL_NATIVE)) nativeAdFrom else bannerAdFrom,
        wantToControl = preloadBanner,
        bannerAdListener = BannerAdCallbacks(onFailed, bannerAdFrameLayout, onCallback),
        nativeAdListener = NativeAdFailoverListener(
            onFailed, activity, actName, bannerType, reload, showLoading, bannerAdFrameLayout, preloadBanner,
            enableBannerAd, bannerAdFrom, nativeAdFrom, isBigNativeFullScreen, isLargeNativeFullScreen,
            customAdditionalNativeAdViewType, hideOnClick, onCallback
        )
    )
}

/**
 * When enableMobileAds is true, runs setPreventAdForSystemDialog on AppUtils2's coroutine scope.
 * When it is false, runs it on the calling thread before returning.
 */
fun runWhenReady(context: Context, enableMobileAds: Boolean) {
    val function = { setPreventAdForSystemDialog(context) }
    if (enableMobileAds) {
        // launch does not wait for the block. In this branch the prevention flag may still be
        // unset when runWhenReady returns.
        AppUtils2.getScope().launch { function() }
    } else {
        function()
    }
}

fun setPreventAdForSystemDialog(context: Context) {
    val appSettings = AppSettings(context)
    // An ad-free user gets no connectivity check and no change to the controller.
    if (appSettings.isAdsFree) {
        return
    }
    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. Reading activeNetwork and its
    // capabilities needs the ACCESS_NETWORK_STATE permission.
    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // The open-ad prevention flag is set only when the active network has validated internet
    // access; with no active network the
    // capabilities are null and nothing is set.
    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
        // This function only ever passes true. It never sets the flag back to false when the
        // network later drops.
        AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
    }
}

/**
 * reload and showCapping default from adFrom. For the "capp" key both start false, and for any
 * other key both start true; explicit arguments override either. The controller receives them
 * positionally as showLoading, showCapping, showBanner, reload, which is not the order of this
 * signature.
 */
fun showInterstitial(
    activity: Activity,
    actName: String,
    adFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    showLoading: Boolean = false,
    showBanner: Boolean = true,
    reload: Boolean = adFrom != "capp",
    showCapping: Boolean = adFrom != "capp",
    listener: () -> Unit
) {
    // listener has no default, so every caller must supply one. It is wrapped in
    // FullScreenAdCallbackListener before reaching the controller.
    AdModuleController.with().showInterstitialAd(
        activity, actName, adFrom, showLoading, showCapping, showBanner, reload,
        FullScreenAdCallbackListener(listener)
    )
}

fun showInlineBannerInList(activity: Activity, model: AdDataModel?, layout: FrameLayout, listener: BannerAdListener) {
    // Shows an already loaded inline banner from model, passing a null model through as is. The
    // fixed arguments true, true and 50 cannot be changed from this function.
    AdModuleController.with().showInlineBannerAdsInList(activity, model, true, layout, true, 50, listener)
}

/** The same, with only the shown event (the banner was added to [layout]) as a lambda. */
fun showInlineBannerInList(activity: Activity, model: AdDataModel?, layout: FrameLayout, onShown: () -> Unit) {
    // Every event except onAdLoad has an empty body. Failure, no-id, no-internet and ad-free
    // outcomes give the caller no signal, so use the listener form to react to them.
    showInlineBannerInList(activity, model, layout, object : BannerAdListener {
        override fun onAdLoad() = onShown()
        override fun onAdFailToLoad() {}
        override fun onAdNoIDFound() {}
        override fun onAdClick() {}
        override fun onAdImpression() {}
        override fun onAdDisable() {}
        override fun onAdFree() {}
        override fun onAdNoInternet() {}
        override fun onAdException() {}
        override fun onAdOpened() {}
        override fun onAdClosed() {}
    })
}

fun showNativeInList(
    activity: Activity,
    model: AdInListDataModel?,
    customAdditionalAdView: ConstraintLayout,
    layout: FrameLayout,
    listener: (Any?) -> Unit
) {
    // A null model and a model whose adDataModel is null both pass null to the controller. The
    // fixed null argument and the two trues are not exposed, and the caller's listener is wrapped
    // as SwitchableAdListener variant 1.
    AdModuleController.with().showNativeAdInList(
        activity, model?.adDataModel, true, true, layout, customAdditionalAdView, null,
        SwitchableAdListener(listener, 1)
    )
}

/**
 * Loads a native ad for one list slot under the "inl" key that configureAdIds registers in the
 * native map. adLoading and adFailed become AdListCallbackAdapter kinds 0 and 1.
 */
fun loadNativeInList(
    context: Context,
    actName: String,
    adIdsFound: Boolean,
    model: AdInListDataModel?,
    adNumber: Int,
    adLoading: (Any?, Any?) -> Unit,
    adFailed: (Any?, Any?) -> Unit
) {
    val loadingListener = AdListCallbackAdapter(0, adLoading)
    val failedListener = AdListCallbackAdapter(1, adFailed)
    // AdModelListenerAdapter receives the adapter built from adFailed first and the one from
    // adLoading second, the same order loadInlineBannerInList uses, with variant 1.
    AdModuleController.with().loadNativeAdInList(
        context, actName, adIdsFound, true, model?.adDataModel, adNumber,
        "inl",
        AdModelListenerAdapter(failedListener, loadingListener, 1)
    )
}

/**
 * Mirrors showSmallNativeOrBanner with the listener roles reversed. BannerAdCallback gets the full
 * argument set, with the small-native constant as its type. AdCallbackAdapter variant 1 gets only
 * onFailed, the frame and onCallback. The key choice again tests ADLIB_CONST_SMALL_NATIVE.
 */
fun showNativeAd(
    activity: Activity,
    actName: String,
    adType: String,
    reload: Boolean = false,
    showLoading: Boolean = true,
    bannerAdFrameLayout: FrameLayout,
    preloadBanner: Boolean = false,
    enableBannerAd: Boolean = true,
    bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    nativeAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    isBigNativeFullScreen: Boolean = true,
    isLargeNativeFullScreen: Boolean = true,
    customAdditionalNativeAdViewType: ViewGroup,
    hideOnClick: Boolean = false,
    onCallback: () -> Unit = {},
    onFailed: () -> Unit = {}
) {
    // Read from resources rather than taken as a parameter, so the banner listener here always
    // receives the small-native constant.
    val nativeAdType = activity.resources.getString(R.string.ADLIB_CONST_SMALL_NATIVE)
    AdModuleController.with().showBannerOrNativeAd(
        activity = activity,
        actName = actName,
        adType = adType,
        provideRandomLargeOrSmallInRectControl = reload,
        decideForProductionMode = showLoading,
        decideUsingTestDevice = enableBannerAd,
        additionalNativeAdLayoutControl = isLargeNativeFullScreen,
        setSmallLayout = isBigNativeFullScreen,
        bannerAdFrameLayout = bannerAdFrameLayout,
        customAdditionalAdView = customAdditionalNativeAdViewType,
        keyForAdIDFromBannerAndNativeAdIdModelMap = if (adType == activity.resources.getString(R.string.ADLIB_CONST_SMALL_NATIVE)) nativeAdFrom else bannerAdFrom,
        wantToControl = preloadBanner,
        bannerAdListener = BannerAdCallback(
            onFailed, activity, actName, nativeAdType, reload, showLoading, bannerAdFrameLayout, preloadBanner,
            enableBannerAd, bannerAdFrom, nativeAdFrom, isBigNativeFullScreen, isLargeNativeFullScreen,
            customAdditionalNativeAdViewType, hideOnClick, onCallback
        ),
        nativeAdListener = AdCallbackAdapter(onFailed, bannerAdFrameLayout, onCallback, 1)
    )
}

/**
 * Preloads an interstitial for adFrom. preloadOnly defaults to false for "capp" and to true for
 * any other key. The fourth controller argument is always false. Results go to a
 * FullScreenAdCallback that carries no caller callback, so load outcomes are not reported back.
 */
fun loadInterstitial(
    activity: Activity,
    actName: String,
    adFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    allowHighFloor: Boolean = true,
    preloadOnly: Boolean = adFrom != "capp"
) {
    AdModuleController.with().loadInterstitialAd(activity, actName, adFrom, false, preloadOnly, allowHighFloor, FullScreenAdCallback())
}

/**
 * Routes short type names to the request functions, always with showLoading true and the other
 * flags from this call. Each branch wraps the two callbacks in CallbackRunner with its own tag
 * from 2 to 9. In the banner-size and "big_native" branches, errorCallback fills the success slot
 * and onFullScreenBannerCallback the failure slot. The "banner" and "native" branches place them
 * the other way round.
 */
fun showAdByType(
    activity: Activity,
    actName: String,
    adType: String,
    nativeAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    reload: Boolean = false,
    enableBannerAd: Boolean = false,
    preloadBanner: Boolean = true,
    bannerAdFrameLayout: FrameLayout,
    customAdditionalNativeAdViewType: ViewGroup,
    onFullScreenBannerCallback: () -> Unit = {},
    errorCallback: () -> Unit = {}
) {
    // Unknown ad types show nothing
    when (adType) {
        "large_banner", "square_banner" -> {
            // Both sizes keep adType unchanged and turn off isBigNativeFullScreen, leaving
            // isLargeNativeFullScreen at true.
            showBigNativeAd(
                activity, actName, adType, reload, true, enableBannerAd,
                customAdditionalNativeAdViewType, bannerAdFrameLayout, nativeAdFrom, bannerAdFrom,
                preloadBanner, isBigNativeFullScreen = false,
                onCallback = CallbackRunner(errorCallback, 4) as () -> Unit,
                onFailed = CallbackRunner(onFullScreenBannerCallback, 5) as () -> Unit
            )
        }
        "big_native" -> {
            // Passes the literal "big_native" and turns off isLargeNativeFullScreen, leaving
            // isBigNativeFullScreen and forceShowOnLoad at their defaults of true.
            showSquareBannerOrNative(
                activity, actName, "big_native", reload, true, enableBannerAd,
                customAdditionalNativeAdViewType,
                bannerAdFrameLayout = bannerAdFrameLayout,
                nativeAdFrom = nativeAdFrom,
                bannerAdFrom = bannerAdFrom,
                preloadBanner = preloadBanner,
                isLargeNativeFullScreen = false,
                onCallback = CallbackRunner(errorCallback, 2) as () -> Unit,
                nativeAdFailed = CallbackRunner(onFullScreenBannerCallback, 3) as () -> Unit
            )
        }
        "banner" -> {
            // Requests "adaptive_banner" through showNativeAd, with isBigNativeFullScreen false
            // and hideOnClick at its default of false.
            showNativeAd(
                activity, actName, "adaptive_banner", reload, true, bannerAdFrameLayout, preloadBanner,
                enableBannerAd, bannerAdFrom, nativeAdFrom, false,
                customAdditionalNativeAdViewType = customAdditionalNativeAdViewType,
                onCallback = CallbackRunner(onFullScreenBannerCallback, 6) as () -> Unit,
                onFailed = CallbackRunner(errorCallback, 7) as () -> Unit
            )
        }
        "native" -> {
            // Requests "small_native", with "adaptive_banner" as the banner type and
            // isLargeNativeFullScreen false.
            showSmallNativeOrBanner(
                activity, actName, "small_native", "adaptive_banner", reload, true, bannerAdFrameLayout,
                preloadBanner, enableBannerAd, bannerAdFrom, nativeAdFrom,
                isLargeNativeFullScreen = false,
                customAdditionalNativeAdViewType = customAdditionalNativeAdViewType,
                onCallback = CallbackRunner(onFullScreenBannerCallback, 8) as () -> Unit,
                onFailed = CallbackRunner(errorCallback, 9) as () -> Unit
            )
        }
    }
}

/**
 * Form the compose list's ad row (AdAdapter) calls: no preloadBanner (its default stands), the
 * failure callback, then the loaded one, then the mask of parameters left at their defaults
 * (32 reload, 64 enableBannerAd).
 */
fun showAdByType(
    activity: Activity,
    actName: String,
    adType: String,
    nativeAdFrom: String,
    bannerAdFrom: String,
    reload: Boolean,
    enableBannerAd: Boolean,
    bannerAdFrameLayout: FrameLayout,
    customAdditionalNativeAdViewType: ViewGroup,
    onFullScreenBannerCallback: () -> Unit,
    errorCallback: () -> Unit,
    defaults: Int
) {
    // With defaults 96 both bits are set, so reload and enableBannerAd become false whatever was
    // passed. With 0 both keep the passed values, and with 32 only reload is forced off.
    // preloadBanner is not passed, so it takes true.
    showAdByType(
        activity, actName, adType, nativeAdFrom, bannerAdFrom,
        reload = reload && (defaults and 32) == 0, enableBannerAd = enableBannerAd && (defaults and 64) == 0,
        bannerAdFrameLayout = bannerAdFrameLayout, customAdditionalNativeAdViewType = customAdditionalNativeAdViewType,
        onFullScreenBannerCallback = onFullScreenBannerCallback, errorCallback = errorCallback
    )
}

/**
 * Loads an inline banner for a list slot under adFrom, which defaults to the ADLIB_CONST_APP key
 * rather than "inl". adLoading becomes AdListCallbackAdapter kind 2 and adFailed kind 3.
 */
fun loadInlineBannerInList(
    activity: Activity,
    actName: String,
    adKey: Boolean = true,
    model: AdInListDataModel?,
    adNumber: Int = -1,
    adFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    maxHeight: Int? = 50,
    showLoading: Boolean = true,
    adLoading: (Any?, Any?) -> Unit = { _, _ -> },
    adFailed: (Any?, Any?) -> Unit = { _, _ -> }
) {
    val loadingListener = AdListCallbackAdapter(2, adLoading)
    val failedListener = AdListCallbackAdapter(3, adFailed)
    // The sixth controller argument is always null. AdModelListenerAdapter variant 0 receives the
    // adapter built from adFailed first.
    AdModuleController.with().loadInlineBannerAdsInList(
        activity, actName, adFrom, adKey, showLoading, null, model?.adDataModel, adNumber, maxHeight,
        AdModelListenerAdapter(failedListener, loadingListener, 0)
    )
}

/**
 * Form the in-list ad callbacks call: the failure callback, then the loaded one, then the mask of
 * parameters left at their defaults (64 maxHeight, 128 showLoading); showLoading stays on only
 * when the mask leaves it at its default. The form above wraps its first callback as kind 2
 * (inline banner failed), so the failure callback goes there.
 */
fun loadInlineBannerInList(
    activity: Activity,
    actName: String?,
    adKey: Boolean,
    model: AdInListDataModel?,
    adNumber: Int,
    adFailed: (Any?, Any?) -> Any?,
    adLoaded: (Any?, Any?) -> Any?,
    defaults: Int = 192
) {
    // A null actName becomes the empty string. With the default mask, 192 and 128 gives 128, so
    // showLoading is true; with 64, the result is 0, so it is false. Bit 64 is never read, so
    // maxHeight always takes the other form's default of 50, and adFrom its ADLIB_CONST_APP
    // default.
    loadInlineBannerInList(
        activity, actName.orEmpty(), adKey, model, adNumber, showLoading = (defaults and 128) != 0,
        adLoading = { a, b -> adFailed(a, b) }, adFailed = { a, b -> adLoaded(a, b) }
    )
}

/**
 * Sets the controller's app-wide state. The ad-free flag passed is the AppSettings value at the
 * moment of this call. Event hooks are ParamEventListener variant 1 and AdEventListener variant 2,
 * and the caller's onAnalyticEvent, wrapped in AnalyticsEventFunction, becomes the open-ad event
 * callback.
 */
fun setupAdModule(context: Context, excludeIdList: ArrayList<Class<*>?>, onAnalyticEvent: (Any?) -> Unit) {
    // Appends to the caller's own list, so that list is changed, and calling this twice adds
    // PayWallActivity twice.
    excludeIdList.add(PayWallActivity::class.java)
    AdModuleController.with()
        .setIsAppAdFree(AppSettings(context).isAdsFree)
        .setOpenAdPreventedActivity(excludeIdList)
        .setEvents(ParamEventListener(1) as (String, String, String, String?, String?, String?, String?) -> Unit)
        .setEventsBundle(AdEventListener(2) as (String, String, Long, String?, Int, String) -> Unit)
        .setOpenAdEventCallback(AnalyticsEventFunction(onAnalyticEvent) as (String, String, Activity, String, String?, String?) -> Unit)
        .setIsProductionMode(false)
        .setWantToShowLogOfOpenAd(false)
}

/**
 * Loads a native ad (with the banner fallback of [showSquareBannerOrNative]) into [bannerAdFrameLayout];
 * null placement names and fallback type take the module's defaults.
 */
fun loadNativeAd(
    activity: Activity,
    actName: String,
    adType: String,
    reload: Boolean = false,
    showLoading: Boolean = true,
    enableBannerAd: Boolean = false,
    customAdditionalAdViewType: ViewGroup,
    bannerAdFrameLayout: FrameLayout,
    nativeAdFrom: String? = null,
    bannerAdFrom: String? = null,
    preloadBanner: Boolean = true,
    isBigNativeFullScreen: Boolean = false,
    isLargeNativeFullScreen: Boolean = false,
    nativeAdType: String? = null,
    onCallback: () -> Unit = {},
    onFailed: () -> Unit = {}
) {
    // Always passes true for forceShowOnLoad and passes no adFreeListener, so the ad-free callback
    // is showSquareBannerOrNative's no-op default. enableBannerAd and both full-screen flags
    // default to false here, unlike the function called.
    val appKey = activity.resources.getString(R.string.ADLIB_CONST_APP)
    showSquareBannerOrNative(
        activity, actName, adType, reload, showLoading, enableBannerAd, customAdditionalAdViewType, true,
        bannerAdFrameLayout, nativeAdFrom ?: appKey, bannerAdFrom ?: appKey, preloadBanner, isBigNativeFullScreen,
        isLargeNativeFullScreen, nativeAdType ?: activity.resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER),
        onCallback, onFailed
    )
}

/**
 * Loads a banner (with the native fallback of [showBigNativeAd]) into [bannerAdFrameLayout]; null
 * placement names and fallback type take the module's defaults.
 */
fun loadBannerAd(
    activity: Activity,
    actName: String,
    adType: String,
    reload: Boolean = false,
    showLoading: Boolean = true,
    enableBannerAd: Boolean = false,
    customAdditionalAdViewType: ViewGroup,
    bannerAdFrameLayout: FrameLayout,
    nativeAdFrom: String? = null,
    bannerAdFrom: String? = null,
    preloadBanner: Boolean = true,
    isBigNativeFullScreen: Boolean = false,
    isLargeNativeFullScreen: Boolean = false,
    nativeAdType: String? = null,
    onCallback: () -> Unit = {},
    onFailed: () -> Unit = {}
) {
    // Passes no adFreeListener, so the ad-free callback is showBigNativeAd's no-op default. A null
    // nativeAdType becomes the big-native constant, which showBigNativeAd hands only to its banner
    // listener.
    val appKey = activity.resources.getString(R.string.ADLIB_CONST_APP)
    showBigNativeAd(
        activity, actName, adType, reload, showLoading, enableBannerAd, customAdditionalAdViewType,
        bannerAdFrameLayout, nativeAdFrom ?: appKey, bannerAdFrom ?: appKey, preloadBanner, isBigNativeFullScreen,
        isLargeNativeFullScreen, nativeAdType ?: activity.resources.getString(R.string.ADLIB_CONST_BIG_NATIVE),
        onCallback, onFailed
    )
}
