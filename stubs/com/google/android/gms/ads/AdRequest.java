// Stand-in for the ads SDK's AdRequest and its Builder: a is the request data built from the builder.
// Nothing to add to a request here.
package com.google.android.gms.ads;

import j3.c2_2;

public class AdRequest {
    public final c2_2 a;

    public AdRequest(Builder builder) {
        this.a = new c2_2(builder);
    }

    public static class Builder {
    }
}
