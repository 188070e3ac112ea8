// Stand-in for the ads SDK's RequestConfiguration: a = tag for child-directed treatment,
// b = tag for under age of consent (-1 = unset), max ad content rating, test device ids,
// publisher privacy personalization state.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final PublisherPrivacyPersonalizationState e;

    public RequestConfiguration(int a, int b, String c, List<String> d, PublisherPrivacyPersonalizationState e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
