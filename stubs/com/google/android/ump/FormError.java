// Stand-in for Google User Messaging Platform (UMP) consent SDK (not served here): consent is not required, ads may be requested, no form is available.
package com.google.android.ump;

/** Never reported here: consent updates succeed and no form is shown. */
public final class FormError {
    private FormError() {}
}
