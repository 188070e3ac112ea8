// Stand-in for the User Messaging Platform's ConsentRequestParameters and its builder.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters() {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
