// Stand-in for Google User Messaging Platform (UMP) consent SDK (not served here): consent is not required, ads may be requested, no form is available.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /** Consent status values: 0 unknown, 1 not required, 2 required, 3 obtained. */
    int getConsentStatus();

    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
