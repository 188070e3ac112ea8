// Stand-in for ConfigCacheClient.put's second step: once stored, the container is also held in memory.
package d8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class c_2 implements SuccessContinuation {
    private final ConfigCacheClient cache;
    private final ConfigContainer container;

    public c_2(ConfigCacheClient cache, ConfigContainer container) {
        this.cache = cache;
        this.container = container;
    }

    @Override
    public Task then(Object result) {
        cache.c = container;
        return Tasks.forResult(container);
    }
}
