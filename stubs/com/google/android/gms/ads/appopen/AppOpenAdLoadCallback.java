// Stand-in for the ads SDK's AppOpenAd.AppOpenAdLoadCallback: f = loaded (the ad), e = failed.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAdLoadCallback {
    public void f(Object ad) {
    }

    public void e(LoadAdError error) {
    }
}
