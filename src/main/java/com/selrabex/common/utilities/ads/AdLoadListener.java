package com.selrabex.common.utilities.ads;

import androidx.annotation.Keep;

/**
 * Outcome of an ad load: loaded, failed, or no ad id configured for the placement.
 */
@Keep
public interface AdLoadListener {
    void onAdLoad();

    void onAdFailToLoad();

    /**
     * No ad id is configured, which differs from a failed request.
     */
    void onAdNoIDFound();
}
