/*
 * Fills a NativeAdBinder's ad view from a loaded NativeAd. It sets each asset view from the ad's
 * fields and shows or hides the optional ones. It loads a blurred copy of the main image once,
 * then attaches the ad to the view and optionally resizes it.
 */
package sms.app.messages.app.message.box.message.me.ads2

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adevents.AdConfig
import sms.app.messages.app.message.box.message.me.ads2.BlurTransformation
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager

object NativeAdPopulator {

    @JvmStatic
    fun populateNativeAdView(
        context: Context,
        nativeAd: NativeAd,
        adBinder: NativeAdBinder,
        layoutSize: Pair<Int, Int>?
    ) {

        // If the binder has no ad view, nothing is populated. Text assets that are null leave
        // whatever text the layout already holds.
        val adView = adBinder.nativeAdView ?: return
        // Populate Headline
        if (nativeAd.headline != null) (adView.headlineView as TextView?)?.text = nativeAd.headline

        // Populate Store
        if (nativeAd.store != null) (adView.storeView as TextView?)?.text = nativeAd.store

        //Populate Call to Action Button
        if (nativeAd.callToAction != null) (adView.callToActionView as TextView?)?.text =
            nativeAd.callToAction

        // Populate Body
        if (nativeAd.body != null) (adView.bodyView as TextView?)?.text = nativeAd.body

        // Populate the Star Rating
        if (nativeAd.starRating != null) {
            (adView.starRatingView as TextView?)?.text =
                context.resources.getString(R.string.ads_lib_rate, nativeAd.starRating.toString())
            // The rating is formatted through R.string.ads_lib_rate from its string form.
            adView.starRatingView?.let { NotificationEventManager.showView(it) }
        } else {
            adView.starRatingView?.let { NotificationEventManager.hideView(it) }
        }

        // Populate Store Price
        if (nativeAd.price != null) {
            (adView.priceView as TextView?)?.text = nativeAd.price
            adView.priceView?.let { NotificationEventManager.showView(it) }
        } else {
            adView.priceView?.let { NotificationEventManager.hideView(it) }
        }

        // Populate Application Icon
        val icon = nativeAd.icon
        // The icon and advertiser views become INVISIBLE when their asset is missing, so they keep
        // their space, while the rating and price views go through hideView.
        if (icon == null) {

            if (AdConfig.isProductionMode())
                Log.w("AdLibrary", "populateNativeAdView:  icon is null")

            adView.iconView?.visibility = View.INVISIBLE
        } else {
            if (AdConfig.isProductionMode())
                Log.w("AdLibrary", "populateNativeAdView:  icon is not null " + icon)
            (adView.iconView as ImageView?)?.setImageDrawable(icon.drawable)
            (adView.iconView as ImageView?)?.scaleType = ImageView.ScaleType.FIT_CENTER

            adView.iconView?.let { NotificationEventManager.showView(it) }
        }

        // Populate Advertiser Name
        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView?)?.text = nativeAd.advertiser
            adView.advertiserView?.let { NotificationEventManager.showView(it) }
        }

        val hasMediaView = (adView.mediaView != null)
        if (hasMediaView) {
            adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            adView.mediaView?.let { NotificationEventManager.showView(it) }

            // The blur image is loaded only when the blur view is visible and still empty, so
            // repeated populates do not reload it. It also needs a main image and a live hosting
            // activity, because Glide refuses to start a request for a destroyed activity.
            if (adBinder.blurImageView != null && adBinder.blurImageView?.getVisibility() == View.VISIBLE) {
                adBinder.blurImageView?.let { NotificationEventManager.hideView(it) }

                if (adBinder.blurImageView?.getDrawable() == null && adBinder.blurImageView != null) {
                    val blurImageView = adBinder.blurImageView!!
                    val mainImage = nativeAd.mediaContent?.mainImage
                    val blurContext = blurImageView.context
                    // load only while the hosting activity is still alive
                    if (mainImage != null && blurContext is Activity && !blurContext.isDestroyed && !blurContext.isFinishing) {
                        Glide.with(blurImageView)
                            .load(mainImage)
                            .transform(BlurTransformation())
                            .into(FadeInImageTarget(blurImageView) as com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>)
                    }
                }
            }
        }


        // The AdChoicesView is created only when the ad carries AdChoices info.
        if (nativeAd.adChoicesInfo != null) {
            adView.adChoicesView = AdChoicesView(context)
        }

        // Assign native ad object to the native view.
        adView.nativeAd = nativeAd

        // A null size leaves the layout params as they are. Otherwise -1 maps to WRAP_CONTENT, -2
        // maps to MATCH_PARENT, and any other value is used as pixels, so (-1, 300) gives a
        // wrap-content width and a height of 300.
        if (layoutSize != null) {
            val width =
                if (layoutSize.first == (-1)) ViewGroup.LayoutParams.WRAP_CONTENT else if (layoutSize.first == -2) ViewGroup.LayoutParams.MATCH_PARENT else layoutSize.first
            val height =
                if (layoutSize.second == (-1)) ViewGroup.LayoutParams.WRAP_CONTENT else if (layoutSize.second == -2) ViewGroup.LayoutParams.MATCH_PARENT else layoutSize.second
            adView.layoutParams = FrameLayout.LayoutParams(width, height)
        }
    }
}
