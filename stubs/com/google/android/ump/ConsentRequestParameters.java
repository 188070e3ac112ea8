// Stand-in for the User Messaging Platform's ConsentRequestParameters and its builder:
// a = tag for under age of consent.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public boolean a;

    public ConsentRequestParameters() {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        this.a = builder.a;
    }
}
