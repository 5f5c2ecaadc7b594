// Stand-in for Google User Messaging Platform (UMP) consent SDK (not served here): consent is not required, ads may be requested, no form is available.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
