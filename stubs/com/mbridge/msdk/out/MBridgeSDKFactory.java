// Stand-in for the Mintegral (MBridge) SDK (not served here): accepts the privacy settings; serves no ad.
package com.mbridge.msdk.out;

import android.content.Context;
import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeSDKFactory {
    /**
     * Both setters discard their values, unlike the SDK.
     */
    private static final MBridgeSDK SDK = new MBridgeSDK() {
        @Override
        public void setConsentStatus(Context context, int status) {}

        @Override
        public void setDoNotTrackStatus(Context context, boolean doNotTrack) {}
    };

    private MBridgeSDKFactory() {}

    public static MBridgeSDK getMBridgeSDK() { return SDK; }
}
