package com.selrabex.common.utilities.ads;

import androidx.annotation.Keep;

/**
 * Receives every event of a native ad request.
 */
@Keep
public interface NativeAdListener extends AdLoadListener, AdBaseListener, CommonListener {
}
