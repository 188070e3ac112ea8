// Stand-in for FirebaseRemoteConfig: no network, no fetch; it keeps its settings and, in its defaults cache b,
// the defaults it is given. a is its executor (tasks run at once on the calling thread here).
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Executor a = n6.i_2.INSTANCE;
    public final ConfigCacheClient b = new ConfigCacheClient(n6.i_2.INSTANCE);
    public FirebaseRemoteConfigSettings settings;
}
