// Stand-in for the ads SDK's feature flag (a named flag with its built-in default). No flag
// values are downloaded here, so a flag always holds the default it was made with.
package com.google.android.gms.internal.ads;

public final class ze {
    public final String name;
    public final Object value;

    public ze(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
