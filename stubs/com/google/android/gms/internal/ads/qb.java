// Stand-in for the ads SDK's app-open load-callback wrapper: when the ad's service has loaded, it
// hands the app's load callback a new app-open ad for that service.
package com.google.android.gms.internal.ads;

import j3.i0_2;

public final class qb {
    public final e3.a_2 callback;
    public final String adUnitId;

    public qb(e3.a_2 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void a(i0_2 service) {
        callback.f(new AppOpenAdImpl(service, adUnitId));
    }
}
