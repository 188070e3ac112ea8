// Stand-in for the ads SDK's InitializationStatus.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public final class InitializationStatus {
    private final Map adapterStatusMap;

    public InitializationStatus(Map adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map getAdapterStatusMap() {
        return adapterStatusMap;
    }
}
