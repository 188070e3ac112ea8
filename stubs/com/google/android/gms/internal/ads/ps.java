// Stand-in for the ads SDK's background executors: two plain single-thread executors (daemon
// threads, made when first used).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ps {
    public static final Executor a = daemonExecutor("ads-bg-a");
    public static final Executor b = daemonExecutor("ads-bg-b");

    private static ExecutorService daemonExecutor(String name) {
        return Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
