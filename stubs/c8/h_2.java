// Stand-in for Remote Config's component (RemoteConfigComponent): a() is the default FirebaseRemoteConfig.
package c8;

public final class h_2 {
    private final a_2 remoteConfig = new a_2();

    public a_2 a() { return remoteConfig; }
}
