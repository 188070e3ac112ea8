// Stand-in for the ads SDK's InterstitialAdLoadCallback: f = loaded (the ad), e = failed.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public InterstitialAdLoadCallback(Object owner) {
    }

    public void f(Object ad) {
    }

    public void e(LoadAdError error) {
    }
}
