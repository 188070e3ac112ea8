// Stand-in for the ads SDK's FullScreenContentCallback: n = shown, m = failed to show,
// l = dismissed. The app's callbacks override what they use.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void n() {
    }

    public void m(AdError error) {
    }

    public void l() {
    }
}
