/*
 * Starts loading an app open ad and holds the state that the load and show callbacks share: the
 * loaded ad, when it arrived, and whether a load or a show is under way. loadAd returns early
 * while a load is pending or an ad is already held, so at most one request is in flight. It needs
 * a non-null activity and the main thread. Depending on a feature flag, the request goes either to
 * a background executor or straight to the ad service built here, and both paths get an
 * AppOpenLoadCallback.
 */
package ruler.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.qb;
import com.google.android.gms.internal.ads.AppOpenAdImpl;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.ze;


import j3.c2_2;
import j3.c3_2;
import j3.i0_2;

import l3.g0_2;

public final class AppOpenAdManager
{
	/**
	 * Holds the time in milliseconds since the epoch when the last ad loaded, as set by
	 * AppOpenLoadCallback.
	 */
	public       long loadTime;
	public       boolean isLoading;
	public       boolean isShowing;
	public       AppOpenAdImpl loadedAd;

	public final void
	loadAd(Activity activity)
	{
		if(this.isLoading)
			return;
		// A held ad blocks new loads until a show callback sets loadedAd back to null.
		if(this.loadedAd != null)
			return;
		// Set before any request starts; the load callbacks in AppOpenLoadCallback, or a failed
		// call below, clear it.
		this.isLoading = true;

		AdRequest request = new AdRequest(new AdRequest.Builder());
		String adUnitID = "YOUR_APP_OPEN_AD_UNIT_ID";
		AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
		if (activity == null) {
			throw new NullPointerException("Context cannot be null.");
		} else {
			Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
			df.a(activity);
			if ((Boolean) cg.d.k()) {
				ze flag = df.x9;
				if ((Boolean) j3.q_2.d.c.a(flag)) {
					// With the flag enabled the load runs on a background executor.
					ps.b.execute(new j.g_2(activity, adUnitID, request, loadCallback, 5, 0));
					return;
				}
			}

			c2_2 adRequest = request.a;
			vl adRequestListener = new vl();

			try {
				if (false) {
					throw new RemoteException();
				} else {
					c3_2 adRequestConfig = c3_2.d();
					android.support.v4.media.b_2 builderHelper = j3.o_2.f.b;
					builderHelper.getClass();
					i0_2 appOpenAd =
						(i0_2) (new j3.g_2(builderHelper, activity, adRequestConfig, adUnitID, adRequestListener)).d(
							activity, false
						);
					if (appOpenAd != null) {
						appOpenAd.a4(new qb(loadCallback, adUnitID));
						appOpenAd.u3(adRequest);
					}
				}
			} catch (RemoteException e) {
				g0_2.l("#007 Could not call remote method.", e);
				this.isLoading = false;
			}
		}
	}
}
