// Stand-in for Google Mobile Ads SDK (not served here): loads no ad, reports a failed load.
package com.google.ads.mediation.admob;

/** Names the AdMob network when a request carries extras for it. */
public final class AdMobAdapter {}
