package sms.app.messages.app.message.box.message.me.adsize;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks8.MultiCallback;

/**
 * Banner helpers of the ad module: the AdSize of an ad type and the paid-event hook of a loaded banner.
 */
public abstract class Preconditions2 {

    /**
     * Maps an OPTION_AD_TYPE_* value to its banner size; the adaptive type takes the screen width.
     */
    public static AdSize getAdSize(Activity activity, int adType) {
        // Ad types are matched against integer resources, so configured values must equal those
        // resources; an unknown type falls through to the standard banner.
        if (adType == activity.getResources().getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER)) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // The adaptive size needs the width in dp, e.g. 1080 px at density 2.625 gives 411 dp.
            int widthDp = (int) (metrics.widthPixels / metrics.density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
        }
        if (adType == activity.getResources().getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER)) {
            return AdSize.LARGE_BANNER;
        }
        if (adType == activity.getResources().getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER)) {
            return AdSize.MEDIUM_RECTANGLE;
        }
        return AdSize.BANNER;
    }

    /**
     * Reports the paid impressions of a loaded banner through the bundle event callback, under the
     * banner's event name and ad unit id.
     */
    public static void registerBannerAd(Activity activity, String adName, AdView adView, Function0 onRegistered) {
        // The paid listener is attached before onRegistered runs; a null onRegistered is simply
        // skipped.
        adView.setOnPaidEventListener(new MultiCallback(adName, 11, activity, adView.getAdUnitId()));
        if (onRegistered != null) {
            onRegistered.invoke();
        }
    }
}
