// Stand-in for Remote Config's small calls run as tasks: mode 1 applies the config settings to the remote
// config (FirebaseRemoteConfig); mode 2 writes a config container to the defaults cache's storage (ConfigCacheClient).
package t6;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import java.util.concurrent.Callable;

public final class o_2 implements Callable<Object> {
    private final Object target;
    private final int mode;
    private final Object value;

    public o_2(Object target, int mode, Object value) {
        this.target = target;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public Object call() {
        if (mode == 1) {
            ((FirebaseRemoteConfig) target).settings = (FirebaseRemoteConfigSettings) value;
            return null;
        }
        ((ConfigCacheClient) target).stored = (ConfigContainer) value;
        return value;
    }
}
