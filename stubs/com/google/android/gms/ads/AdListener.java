// Stand-in for the ads SDK's AdListener (banner events); the app's listeners override what they use.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
