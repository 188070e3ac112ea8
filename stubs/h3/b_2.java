// Stand-in for the ads SDK's InitializationStatus: c() is the adapter status map.
package h3;

import java.util.Map;

public final class b_2 {
    private final Map adapterStatusMap;

    public b_2(Map adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map c() {
        return adapterStatusMap;
    }
}
