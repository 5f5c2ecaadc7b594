package com.selrabex.common.utilities.ads;

import androidx.annotation.Keep;

/**
 * Events of a full-screen ad while it is being shown.
 */
@Keep
public interface AdShownListener {
    void onAdShow();

    /**
     * The ad was loaded but could not be displayed.
     */
    void onAdFailToShow();

    void onAdDismissed();
}
