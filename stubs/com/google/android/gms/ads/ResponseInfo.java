// Stand-in for Google Mobile Ads SDK (not served here): loads no ad, reports a failed load.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {}

    public String getMediationAdapterClassName() { return null; }
}
