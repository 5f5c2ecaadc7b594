/*
 * Smooth-scrolls a RecyclerView back to its first item, using the same speed formula as
 * BannerSmoothScroller.
 */
package sms.app.messages.app.message.box.message.adupdates;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;


public final class BannerStartSmoothScroller extends LinearSmoothScroller {
    public final float speedFactor;

    public BannerStartSmoothScroller(Context context, float speedFactor) {
        super(context);
        this.speedFactor = speedFactor;
        setTargetPosition(0);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The value is 25 ms per inch divided by the factor. A factor of 0 gives a float infinity
        // rather than an exception.
        return (25.0f / ((float) displayMetrics.densityDpi)) / this.speedFactor;
    }
}
