package sms.app.messages.app.message.box.message.adupdates;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;


/**
 * Smooth scroller aimed at position 0, for scrolling back to the start.
 */
public final class BannerStartSmoothScroller extends LinearSmoothScroller {
    public final float speedFactor;

    public BannerStartSmoothScroller(Context context, float speedFactor) {
        super(context);
        this.speedFactor = speedFactor;
        OooO00o(0);
    }

    @Override
    public final float OooO0oO(DisplayMetrics displayMetrics) {
        // Same timing as BannerSmoothScroller: per-pixel time shrinks as speedFactor grows.
        return (25.0f / ((float) displayMetrics.densityDpi)) / this.speedFactor;
    }
}
