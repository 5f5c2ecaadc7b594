// Stand-in for Google User Messaging Platform (UMP) consent SDK (not served here): consent is not required, ads may be requested, no form is available.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
