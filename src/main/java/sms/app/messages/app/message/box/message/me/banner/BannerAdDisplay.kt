/*
 * Shows a banner inside a FrameLayout supplied by the caller. If shimmer is enabled, it first
 * fills that layout with a shimmering placeholder the size of the banner. It then runs the enable,
 * ad-free and connectivity checks before building and loading an AdView whose size comes from the
 * bannerAdControl name. showBannerAd always starts with the first ad unit ID, while loadBannerAd
 * takes isFirstIDUsed as an argument, so a caller can request the back ID. The placeholder is held
 * in a Ref.ObjectRef that is shared by the failure branches, which stop and hide it, and by
 * BannerAdCallback2, which receives it along with the container, the AdView and the event names.
 */
package sms.app.messages.app.message.box.message.me.banner

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.BannerAdListener
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adsize.Preconditions2
import com.facebook.shimmer.ShimmerFrameLayout
import sms.app.messages.app.message.box.message.me.adevents.AdConfig
import kotlin.jvm.internal.Ref
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager

/**
 * Holds no state of its own; every request carries its views and flags in its arguments.
 */
object BannerAdDisplay {
    /**
     * Forwards everything with isFirstIDUsed fixed to true. The parameter order differs from
     * loadBannerAd, where the placement key comes before bannerAdControl, so both argument lists
     * must be kept in step.
     */
    @JvmStatic
    fun showBannerAd(
        activity: Activity,
        actName: String,
        bannerAdControl: String,
        isCollapsible: Boolean,
        isAdEnabled: Boolean,
        isFallbackEnable: Boolean,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String,
        isShimmerEnabled: Boolean,
        isAdaptiveBanner: Boolean,
        bannerAdListener: BannerAdListener?,
    ) {
        loadBannerAd(
            true,
            activity,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            isCollapsible,
            isAdEnabled,
            isFallbackEnable,
            bannerAdFrameLayout,
            isShimmerEnabled,
            isAdaptiveBanner,
            bannerAdListener,
        )
    }

    @JvmStatic
    fun loadBannerAd(
        isFirstIDUsed: Boolean,
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        bannerAdControl: String,
        isCollapsible: Boolean,
        isAdEnabled: Boolean,
        isFallbackEnable: Boolean,
        bannerAdFrameLayout: FrameLayout,
        isShimmerEnabled: Boolean,
        isAdaptiveBanner: Boolean,
        bannerAdListener: BannerAdListener?,
    ) {
        //* init result holder for later use
        val loadAdResult: Ref.ObjectRef<Any?> = Ref.ObjectRef()

        // The placeholder is added before any check runs, so it appears briefly even when ads turn
        // out to be disabled; each branch below then stops and hides it. Without shimmer, the ref
        // stays null.
        if (isShimmerEnabled) {
            // Uses the same getAdTypeFromName and Preconditions2.getAdSize lookup as the AdView
            // further down, so the placeholder matches the banner's size.
            val adSize: AdSize =
                Preconditions2.getAdSize(activity, NotificationEventManager.getAdTypeFromName(activity, bannerAdControl))
            val shimmerLayout = ShimmerFrameLayout(activity)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            shimmerLayout.setLayoutParams(layoutParams)

            val placeholder = View(activity)
            val density = activity.getResources().getDisplayMetrics().density
            // Converts the dp size to pixels and truncates. For example, 320x50 dp at density 3
            // gives a 960x150 px placeholder.
            val width = (adSize.getWidth() * density).toInt()
            val height = (adSize.getHeight() * density).toInt()
            val placeholderParams = FrameLayout.LayoutParams(width, height)
            placeholderParams.gravity = Gravity.CENTER_HORIZONTAL
            placeholder.setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder))
            placeholder.setLayoutParams(placeholderParams)

            shimmerLayout.addView(placeholder)

            loadAdResult.element = shimmerLayout
            // Clears any earlier banner or placeholder so that only the new shimmer view is left
            // in the container.
            bannerAdFrameLayout.removeAllViews()
            bannerAdFrameLayout.addView(loadAdResult.element as View)
            (loadAdResult.element as ShimmerFrameLayout).startShimmer()
        }


        // In this method, isAdEnabled is the master switch; isFallbackEnable is only passed on to
        // BannerAdCallback2.
        if (isAdEnabled) {
            if (!AdConfig.isAdFree()) {
                val connectivityManager: ConnectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities: NetworkCapabilities? =
                    connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                    )

                // Only Wi-Fi or cellular counts as online, the same rule the adaptive loader uses.
                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ))
                ) {
                    var prefix = "ads_banner"

                    // Keys other than the none and app constants are appended to the prefix, so
                    // the key "home" yields "ads_banner_home".
                    if (!keyForAdIDFromBannerAdIdModelMap.equals(activity.getResources().getString(R.string.ADLIB_CONST_NONE)) && !keyForAdIDFromBannerAdIdModelMap.equals(
                            activity.getResources().getString(R.string.ADLIB_CONST_APP)
                        )
                    ) {
                        prefix = prefix + "_" + keyForAdIDFromBannerAdIdModelMap
                    }

                    var adIdFirst: String? = null

                    val adRequest: String
                    val adLoad: String
                    val adFailed: String

                    val adImpression: String
                    val adClicked: String

                    val adClose: String
                    val adOpen: String

                    // The ID field and the f_ or b_ event names are chosen together. A key missing
                    // from the map leaves adIdFirst null.
                    if (isFirstIDUsed) {
                        val bannerAdIdModel =
                            AdConfig.getBannerAdIdModelMap()[keyForAdIDFromBannerAdIdModelMap]
                        adRequest = "f_request"
                        adFailed = "f_ftl"
                        adLoad = "f_load"
                        adOpen = "f_open"
                        adClose = "f_close"
                        adImpression = "f_impr"
                        adClicked = "f_click"
                        adIdFirst = bannerAdIdModel?.firstId
                    } else {
                        val bannerAdIdModel =
                            AdConfig.getBannerAdIdModelMap()[keyForAdIDFromBannerAdIdModelMap]
                        adRequest = "b_request"
                        adFailed = "b_ftl"
                        adLoad = "b_load"
                        adOpen = "b_open"
                        adClose = "b_close"
                        adImpression = "b_impr"
                        adClicked = "b_click"
                        adIdFirst = bannerAdIdModel?.backId
                    }

                    // The request event is logged before the AdView exists, so it counts attempts
                    // even if the load later fails.
                    if (!adIdFirst.isNullOrEmpty()) {
                        AdConfig.getEventCallback().invoke(prefix, adRequest, actName, adIdFirst, "", null, null)
                        val adView = AdView(activity)
                        adView.setAdSize(
                            Preconditions2.getAdSize(
                                activity,
                                NotificationEventManager.getAdTypeFromName(activity, bannerAdControl)
                            )
                        )
                        adView.setAdUnitId(adIdFirst)
                        // A collapsible banner sends the "collapsible" extra with the value
                        // "bottom" to the AdMob adapter and gets a white background. A
                        // non-collapsible banner uses a plain request.
                        val adRequestTemp: AdRequest?
                        if (isCollapsible) {
                            val extras = android.os.Bundle().apply { putString("collapsible", "bottom") }
                            adView.setBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.ads_lib_white
                                )
                            )
                            adRequestTemp = AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                        } else {
                            adRequestTemp = AdRequest.Builder().build()
                        }

                        val finalPrefix = prefix
                        // Both branches above assign adRequestTemp, so the non-null assertion
                        // cannot fail here.
                        val testAdRequest: AdRequest = adRequestTemp!!
                        // Receives the container, the shimmer ref and every original flag, so this
                        // callback decides what happens to the placeholder and the container once
                        // the load ends.
                        val callbackLambda = BannerAdCallback2(
                            bannerAdFrameLayout,
                            isShimmerEnabled,
                            loadAdResult,
                            adView,
                            finalPrefix,
                            adLoad,
                            actName,
                            activity,
                            bannerAdListener,
                            adFailed,
                            isFirstIDUsed,
                            isAdaptiveBanner,
                            keyForAdIDFromBannerAdIdModelMap,
                            bannerAdControl,
                            isCollapsible,
                            isAdEnabled,
                            isFallbackEnable,
                            adClicked,
                            adImpression,
                            adClose,
                            adOpen
                        )

                        // The listener is attached before loadAd, so the callbacks for this
                        // request reach it.
                        adView.setAdListener(callbackLambda)

                        adView.loadAd(testAdRequest)

                    } else {
                        if (AdConfig.isProductionMode()) {
                            Log.e("AdLibrary_error", "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap")
                        }

                        // When no ID is found and shimmer is on, only the placeholder is stopped
                        // and hidden, and the container itself is neither emptied nor hidden.
                        // Without shimmer, the container is emptied and hidden.
                        if (isShimmerEnabled) {
                            (loadAdResult.element as ShimmerFrameLayout?)?.stopShimmer()

                            loadAdResult.element?.let {
                                // A bare cast statement: it throws if the element is not a
                                // ShimmerFrameLayout, and otherwise leaves it unchanged.
                                it as ShimmerFrameLayout?
                                if (it != null) {
                                    NotificationEventManager.hideView(it)
                                }
                            }
                        } else {
                            bannerAdFrameLayout.removeAllViews()
                            NotificationEventManager.hideView(bannerAdFrameLayout)
                        }
                        bannerAdListener?.onAdNoIDFound()
                    }
                } else {
                    // When offline, the shimmer is stopped and hidden first, then the container is
                    // emptied and hidden whether shimmer was on or not.
                    if (isShimmerEnabled) {
                        (loadAdResult.element as ShimmerFrameLayout?)?.stopShimmer()

                        loadAdResult.element?.let {
                            it as ShimmerFrameLayout?
                            if (it != null) {
                                NotificationEventManager.hideView(it)
                            }
                        }
                    }
                    bannerAdFrameLayout.removeAllViews()
                    NotificationEventManager.hideView(bannerAdFrameLayout)
                    bannerAdListener?.onAdNoInternet()
                }
            } else {
                // An ad-free user gets the same cleanup as the offline case, then onAdFree.
                if (isShimmerEnabled) {
                    (loadAdResult.element as ShimmerFrameLayout?)?.stopShimmer()

                    loadAdResult.element?.let {
                        it as ShimmerFrameLayout?
                        if (it != null) {
                            NotificationEventManager.hideView(it)
                        }
                    }
                }
                bannerAdFrameLayout.removeAllViews()
                NotificationEventManager.hideView(bannerAdFrameLayout)
                bannerAdListener?.onAdFree()
            }
        } else {
            // A disabled ad clears the container the same way and reports onAdDisable, not the
            // onAdException used by the adaptive loader.
            if (isShimmerEnabled) {
                (loadAdResult.element as ShimmerFrameLayout?)?.stopShimmer()

                loadAdResult.element?.let {
                    it as ShimmerFrameLayout?
                    if (it != null) {
                        NotificationEventManager.hideView(it)
                    }
                }
            }
            bannerAdFrameLayout.removeAllViews()
            NotificationEventManager.hideView(bannerAdFrameLayout)
            bannerAdListener?.onAdDisable()
        }
    }
}
