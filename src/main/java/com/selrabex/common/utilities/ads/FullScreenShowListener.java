package com.selrabex.common.utilities.ads;

import androidx.annotation.Keep;

/**
 * Receives the show events of a full-screen (interstitial, app-open) ad.
 */
@Keep
public interface FullScreenShowListener extends AdShownListener, AdBaseListener {
}
