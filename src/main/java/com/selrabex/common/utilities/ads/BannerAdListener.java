package com.selrabex.common.utilities.ads;

import androidx.annotation.Keep;

/**
 * Receives every event of a banner ad request.
 */
@Keep
public interface BannerAdListener extends AdLoadListener, AdBaseListener, CommonListener {
}
