package com.selrabex.common.utilities.ads;

import androidx.annotation.Keep;

/**
 * Base ad events plus the user's interaction with a shown ad.
 */
@Keep
public interface AdBaseListener extends BaseListener {
    /**
     * Extends BaseListener, so implementers also handle the four no-ad outcomes.
     */
    void onAdClick();

    void onAdImpression();
}
