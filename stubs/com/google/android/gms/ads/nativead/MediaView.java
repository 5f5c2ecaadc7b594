// Stand-in for Google Mobile Ads SDK (not served here): loads no ad, reports a failed load.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** An empty frame where an ad's media would go. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the SDK applies the scale type to the ad's image.
     */
    public void setImageScaleType(ImageView.ScaleType type) {}
}
