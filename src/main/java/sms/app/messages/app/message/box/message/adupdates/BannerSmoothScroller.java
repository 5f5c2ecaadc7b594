/*
 * Smooth-scrolls a RecyclerView toward its last item, at a speed set by a factor fixed at
 * construction.
 */
package sms.app.messages.app.message.box.message.adupdates;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.LinearSmoothScroller;


public final class BannerSmoothScroller extends LinearSmoothScroller {
    public final float speedFactor;

    public BannerSmoothScroller(LinearLayoutManager linearLayoutManager, float speedFactor, Context context) {
        super(context);
        this.speedFactor = speedFactor;
        // The target is the last adapter index. An item count of 10 gives 9, and an empty layout
        // manager gives -1.
        setTargetPosition(linearLayoutManager.getItemCount() - 1);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Gives milliseconds per pixel. A factor of 1 keeps the library's 25 ms per inch, and a
        // larger factor scrolls faster. For example, at 400 dpi with factor 2: 25/400/2 = 0.03125.
        return (25.0f / ((float) displayMetrics.densityDpi)) / this.speedFactor;
    }
}
