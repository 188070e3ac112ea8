// Stand-in for the ads SDK's app-open load-callback wrapper: when the ad's service has loaded, it
// hands the app's load callback a new app-open ad for that service.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback;
import j3.i0_2;

public final class qb {
    public final AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public qb(AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void a(i0_2 service) {
        callback.onAdLoaded(new AppOpenAdImpl(service, adUnitId));
    }
}
