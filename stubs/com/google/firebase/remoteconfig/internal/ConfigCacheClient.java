// Stand-in for Remote Config's ConfigCacheClient (the defaults cache): stored is the container written to its
// storage, c the one held in memory; a is its executor.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public final class ConfigCacheClient {
    public final Executor a;
    public volatile ConfigContainer stored;
    public volatile ConfigContainer c;

    public ConfigCacheClient(Executor executor) {
        this.a = executor;
    }
}
