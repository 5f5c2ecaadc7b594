// Stand-in for the Vungle (Liftoff) ads SDK (not served here): accepts the privacy flags; serves no ad.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private VunglePrivacySettings() {}

    /**
     * Flags are discarded.
     */
    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {}

    public static void setCCPAStatus(boolean optIn) {}
}
