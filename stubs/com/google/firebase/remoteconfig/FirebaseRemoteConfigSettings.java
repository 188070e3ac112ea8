// Stand-in for FirebaseRemoteConfigSettings and its Builder (same short name): b the minimum fetch interval in
// seconds (default 12 hours).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public long b = 43200L;

    public FirebaseRemoteConfigSettings() {
    }

    public FirebaseRemoteConfigSettings(FirebaseRemoteConfigSettings builder) {
        this.b = builder.b;
    }
}
