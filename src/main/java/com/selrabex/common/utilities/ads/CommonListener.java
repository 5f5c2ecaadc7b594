package com.selrabex.common.utilities.ads;

import androidx.annotation.Keep;

/**
 * Open and close events of an ad's overlay.
 */
@Keep
public interface CommonListener {
    /**
     * The overlay opened; onAdClosed reports it closing again.
     */
    void onAdOpened();

    void onAdClosed();
}
