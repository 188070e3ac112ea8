// Stand-in for the ads SDK's InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /**
     * owner is ignored; the SDK's constructor takes no argument.
     */
    public InterstitialAdLoadCallback(Object owner) {
    }

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
