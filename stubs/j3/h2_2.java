// Stand-in for the ads SDK's initialisation listener of the settings manager: hands the adapter
// statuses on to the manager, which tells the app's listeners.
package j3;

import java.util.Map;

public final class h2_2 {
    public final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }

    public void a(Map adapterStatuses) {
        manager.onInitialized(adapterStatuses);
    }
}
