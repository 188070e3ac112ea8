// Stand-in for the ads SDK's app-open ad: the loaded ad's service (remote) and the holder of the
// full-screen content callback that its show reports to.
package com.google.android.gms.internal.ads;

import j3.i0_2;
import j3.r_2;

public final class AppOpenAdImpl {
    public final i0_2 remote;
    public final r_2 callbackHolder = new r_2(null);
    public final String adUnitId;

    public AppOpenAdImpl(i0_2 remote, String adUnitId) {
        this.remote = remote;
        this.adUnitId = adUnitId;
    }
}
