// Stand-in for the ads SDK's task that loads an ad on a background executor: mode 4 an
// interstitial, mode 5 an app-open ad. Loads complete at once, as on the main thread.
package j;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.qb;

import j3.i0_2;

public final class g_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final Object callback;
    public final int mode;
    public final int flags;

    public g_2(Context context, String adUnitId, AdRequest request, Object callback, int mode, int flags) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public void run() {
        if (mode == 4) {
            new mk(context, adUnitId).c(request.a, (InterstitialAdLoadCallback) callback);
            return;
        }
        i0_2 service = new i0_2(adUnitId);
        try {
            service.a4(new qb((AppOpenAdLoadCallback) callback, adUnitId));
            service.u3(request.a);
        } catch (RemoteException e) {
            l3.g0_2.l("#007 Could not call remote method.", e);
        }
    }
}
