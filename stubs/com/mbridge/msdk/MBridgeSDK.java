// Stand-in for the Mintegral (MBridge) SDK (not served here): accepts the privacy settings; serves no ad.
package com.mbridge.msdk;

import android.content.Context;

public interface MBridgeSDK {
    void setConsentStatus(Context context, int status);

    void setDoNotTrackStatus(Context context, boolean doNotTrack);
}
