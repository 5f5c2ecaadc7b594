// Stand-in for Google Mobile Ads SDK (not served here): loads no ad, reports a failed load.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public class MobileAds {
    private MobileAds() {}

    /** Completes at once on the main looper with no adapter (no mediation network is present). */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        InitializationStatus status = Collections::emptyMap;
        LoadAdError.post(() -> listener.onInitializationComplete(status));
    }

    /**
     * Dropped in this stub, so test device IDs have no effect, unlike the SDK.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {}

    /** There is no ad inspector here: the listener hears that it could not open. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        LoadAdError.post(() -> listener.onAdInspectorClosed(
                new AdInspectorError(0, "Ad inspector not available.", "com.google.android.gms.ads")));
    }
}
