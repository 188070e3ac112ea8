// Stand-in for the ads SDK's InitializationStatus: c() is the adapter status map.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public final class InitializationStatus {
    private final Map adapterStatusMap;

    public InitializationStatus(Map adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map c() {
        return adapterStatusMap;
    }
}
