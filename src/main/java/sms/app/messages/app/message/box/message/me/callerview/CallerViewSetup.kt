/*
 * Builds the caller screen's ad panel and mounts it into a given container on each invocation. The
 * preview binding held by the instance is reused: it is detached from any earlier parent, tinted
 * for light or dark mode, then added back to the cleared container at the end. A stored theme
 * preference decides the mode, falling back to the system theme, and the same choice picks which
 * card layout is inflated to host a native ad. Ads load only on a validated network, outside
 * ads-free mode, when the "call_end" config allows them and no ad is yet flagged as shown.
 */
package sms.app.messages.app.message.box.message.me.callerview

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.card.MaterialCardView
import com.selrabex.common.utilities.ads.AdModuleController

import sms.app.messages.app.message.box.message.me.R
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.ads4.loadAdaptiveBanner
import sms.app.messages.app.message.box.message.me.ads4.loadNativeAd
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.viewbinding.CallerMediumDarkBinding
import sms.app.messages.app.message.box.message.me.viewbinding.CallerMediumLightBinding
import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdPreviewBinding
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver

/**
 * Holds the receiver, whose preferences supply the theme mode, and one binding that is moved
 * between containers across calls instead of being inflated anew.
 */
class CallerViewSetup(private val receiver : CustomViewReceiver, private val holder: NativeAdPreviewBinding) :
    Function4<Activity, FrameLayout, () -> Unit, (Any?) -> Unit, Unit> {

    /**
     * Inflates views and edits the view hierarchy, so it has to run on the main thread.
     */
    override fun invoke(
        activity: Activity,
        mediaContainer: FrameLayout,
        callback: () -> Unit,
        resultCallback: (Any?) -> Unit
    ) {
        // Clearing first keeps repeated invocations from stacking several copies of the panel in
        // the container.
        mediaContainer.removeAllViews()

        // Remove old parent
        (holder.root.parent as? ViewGroup)?.removeView(holder.root)

        // Theme mode: 1 = light, 2 = dark, otherwise follow the system mode
        when (receiver.appPreference
            .getInt(0, "callerThemeMode")) {


            // Preference 1 forces light backgrounds on both the top content and the ad area,
            // whatever the system theme is.
            1 -> {
                holder.llTopContent.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_light))
                holder.adsLay.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_light))
            }

            2 -> {
                holder.llTopContent.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_dark))
                holder.adsLay.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_dark))
            }

            else -> {
                // A stored 0, for example, reaches this point, and the system mode then decides;
                // any value other than 2 is painted light.
                when (ToastUtils.getThemeMode(activity)) {
                    1 -> {
                        holder.llTopContent.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_light))
                        holder.adsLay.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_light))
                    }

                    2 -> {
                        holder.llTopContent.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_dark))
                        holder.adsLay.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_dark))
                    }

                    else -> {
                        holder.llTopContent.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_light))
                        holder.adsLay.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_light))
                    }
                }
            }

        }

        // The preference is read again with the same key, so the card inflated here matches the
        // background chosen above unless the value changes between the two reads.
        val adCard = when (receiver.appPreference
            .getInt(0, "callerThemeMode")) {
            1 -> {
                // The card is inflated without a parent and only enters the hierarchy when it is
                // passed to loadNativeAd as the custom view.
                val lightBinding = CallerMediumLightBinding.inflate(LayoutInflater.from(activity))
                lightBinding.root.findViewById<MaterialCardView>(R.id.card_View).setCardBackgroundColor(ViewUtils.resolveColor(R.color.caller_gray_bg_disabled_light, activity))
                lightBinding.root
            }

            2 -> {
                val darkBinding = CallerMediumDarkBinding.inflate(LayoutInflater.from(activity))
                darkBinding.root.findViewById<MaterialCardView>(R.id.card_View).setCardBackgroundColor(ViewUtils.resolveColor(R.color.caller_gray_bg_disabled_dark, activity))
                darkBinding.root
            }

            else -> {

                // This mirrors the fallback above: system mode 2 gives the dark card, and every
                // other value gives the light one.
                when (ToastUtils.getThemeMode(activity)) {
                    1 -> {
                        val lightBinding = CallerMediumLightBinding.inflate(LayoutInflater.from(activity))
                        lightBinding.root.findViewById<MaterialCardView>(R.id.card_View).setCardBackgroundColor(ContextCompat.getColor(activity, R.color.caller_gray_bg_disabled_light))
                        lightBinding.root
                    }

                    2 -> {
                        val darkBinding = CallerMediumDarkBinding.inflate(LayoutInflater.from(activity))
                        darkBinding.root.findViewById<MaterialCardView>(R.id.card_View).setCardBackgroundColor(ContextCompat.getColor(activity, R.color.caller_gray_bg_disabled_dark))
                        darkBinding.root
                    }

                    else -> {
                        val lightBinding = CallerMediumLightBinding.inflate(LayoutInflater.from(activity))
                        lightBinding.root.findViewById<MaterialCardView>(R.id.card_View).setCardBackgroundColor(ContextCompat.getColor(activity, R.color.caller_gray_bg_disabled_light))
                        lightBinding.root
                    }
                }
            }
        }

        // The active network can be null when offline, and the safe call below then leaves
        // hasInternet false.
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)

        // VALIDATED requires the system to have confirmed working internet access, so a network
        // that is connected but unverified counts as offline.
        val hasInternet = capabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED
        ) == true

        if (hasInternet && !AppSettings(activity).isAdsFree()) {
            // Returns the ad unit id and a flag saying whether the "call_end" placement may show
            // ads.
            val (adId, hasAdsPro) = AppUtils.getAdConfig("call_end")

            // The shared shown flag is set before loading, so a later invocation skips loading
            // while it stays true. When this check fails, adsLay keeps whatever visibility it
            // already had.
            if (hasAdsPro && !ToastUtils.isAdShown()) {
                holder.adsLay.visibility = View.VISIBLE
                ToastUtils.setAdShown(true)

                // A native ad already loaded for "call_end" is rendered into adCard; otherwise a
                // square adaptive banner goes straight into adsLay.
                val canShowNativeAd = AdModuleController.with().isNativeAdLoaded("call_end")

                if (canShowNativeAd) {
                    // If the native ad fails, AdsLayoutHider runs on the holder with mode 0.
                    loadNativeAd(activity, "call_end", adId, customAdditionalAdViewType = adCard as ViewGroup, bannerAdFrameLayout = holder.adsLay, nativeAdFrom = "call_end", bannerAdFrom = "call_end", onCallback = { ClickEventDispatcher(20).invoke() }, onFailed = { AdsLayoutHider(holder, 0).invoke() })
                } else {
                    // When the banner finishes, AdsLayoutHider runs with mode 1.
                    loadAdaptiveBanner(activity, "call_end", "square_banner", true, holder.adsLay, true, adFinishListener = { AdsLayoutHider(holder, 1).invoke() })
                }
            }

        } else {
            // When the device is offline or the app is ads-free, the ad area is removed from
            // layout entirely.
            holder.adsLay.visibility = View.GONE
        }

        // Add new native ad layout
        mediaContainer.addView(holder.root)
    }

}
