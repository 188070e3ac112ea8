// Stand-in for Remote Config's component (RemoteConfigComponent): a() is the default FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig remoteConfig = new FirebaseRemoteConfig();

    public FirebaseRemoteConfig a() { return remoteConfig; }
}
