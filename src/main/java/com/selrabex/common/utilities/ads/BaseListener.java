package com.selrabex.common.utilities.ads;

import androidx.annotation.Keep;

/**
 * Outcomes shared by every ad request that end it without an ad: disabled, ad-free, offline, or an exception.
 */
@Keep
public interface BaseListener {
    void onAdDisable();

    /**
     * The user is ad-free, which differs from ads being disabled.
     */
    void onAdFree();

    void onAdNoInternet();

    void onAdException();
}
