// Stand-in for the ads SDK's interstitial ad. No network: a load completes at once with a blank
// ad (this one); showing it reports "shown", then "dismissed" to its content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import j3.c2_2;
import j3.i0_2;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class mk {
    public final Context context;
    public final String adUnitId;
    /** The ad's service, which keeps its paid-event listener and content callback. */
    public final i0_2 c;

    public mk(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.c = new i0_2(adUnitId);
    }

    /** Loads: completes at once with this blank ad. */
    public void c(c2_2 request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(this);
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity) {
        try {
            c.show(new ObjectWrapper(activity), c.contentCallback);
        } catch (RemoteException e) {
            l3.g0_2.l("#007 Could not call remote method.", e);
        }
    }
}
