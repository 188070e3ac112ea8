// Stand-in for the ads SDK's ad service (the remote ad manager of one ad). No network: a load
// completes at once with a blank ad; a show reports "shown", then "dismissed".
package j3;

import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.qb;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class i0_2 {
    public final String adUnitId;
    public s2_2 paidEventListener;
    public r_2 contentCallback;
    public qb appOpenCallback;

    public i0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the paid-event listener. */
    public void D2(s2_2 listener) throws RemoteException {
        this.paidEventListener = listener;
    }

    /** Sets the full-screen content callback. */
    public void K3(r_2 callback) throws RemoteException {
        this.contentCallback = callback;
    }

    /** Sets the app-open load callback. */
    public void a4(qb callback) throws RemoteException {
        this.appOpenCallback = callback;
    }

    /** Loads: completes at once, telling the app-open load callback. */
    public void u3(c2_2 request) throws RemoteException {
        if (appOpenCallback != null) {
            appOpenCallback.a(this);
        }
    }

    /** Shows the (blank) ad: reports shown, then dismissed. */
    public void show(ObjectWrapper activity, r_2 callbacks) throws RemoteException {
        FullScreenContentCallback callback = callbacks == null ? null : callbacks.contentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
