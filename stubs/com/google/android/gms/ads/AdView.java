// Stand-in for Google Mobile Ads SDK (not served here): loads no ad, reports a failed load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner frame: loadAd reports no fill to the listener set by then. */
public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize size) { adSize = size; }

    public AdSize getAdSize() { return adSize; }

    public void setAdUnitId(String id) { adUnitId = id; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public AdListener getAdListener() { return adListener; }

    public ResponseInfo getResponseInfo() { return null; }

    /** No ad is shown, so no paid event ever reaches the listener. */
    public void setOnPaidEventListener(OnPaidEventListener listener) { }

    /**
     * Unlike the SDK, this does not throw IllegalStateException when the size or unit ID is unset.
     */
    public void loadAd(AdRequest request) {
        LoadAdError.post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }
}
