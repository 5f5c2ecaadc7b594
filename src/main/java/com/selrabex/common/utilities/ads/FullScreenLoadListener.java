package com.selrabex.common.utilities.ads;

import androidx.annotation.Keep;

/**
 * Receives the load events of a full-screen (interstitial, reward, app-open) ad.
 */
@Keep
public interface FullScreenLoadListener extends AdLoadListener, BaseListener {
}
