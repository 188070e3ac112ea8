/*
 * Handles the result of an interstitial ad load. On success it registers two things on the ad's
 * service: an event listener tagged with the ad unit id, and an InterstitialContentCallback. It
 * then stores the ad in the shared InterstitialHolder and logs for the delegate. On failure it
 * clears the stored ad. A failed remote call is logged and does not stop the remaining steps.
 */
package ruler.ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.mk;

import j3.i0_2;
import j3.s2_2;

import l3.g0_2;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
	public final InterstitialHolder holder;
	public final  AdHandlerDelegate           ruler;

	@Override public final void
	onAdLoaded(Object ad)
	{
		mk interstitialAd = (mk) ad;
		i0_2 adService = interstitialAd.c;
		InterstitialHolder holder = this.holder;
		holder.getClass();

		String adUnitID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
		m6.a_2 eventListener = new m6.a_2(18, adUnitID);
		// When the ad has no service, both remote registrations are skipped, but the ad is still
		// stored.
		if(adService != null)
		{
			try {
				if(false)
				{
					throw new RemoteException();
				}

				adService.D2(new s2_2(eventListener));
			} catch (RemoteException e) {
				g0_2.l("#007 Could not call remote method.", e);
			}
		}

		Log.d("INTERSTITIAL" ,"Ad was loaded.");
		holder.interstitialAd = interstitialAd;
		AdHandlerDelegate delegate = this.ruler;
		InterstitialContentCallback contentCallback = new InterstitialContentCallback(delegate, holder);
		if (adService != null) {
			try {
				if (false) {
					throw new RemoteException();
				}

				adService.K3(new j3.r_2(contentCallback));
			} catch (RemoteException e) {
				g0_2.l("#007 Could not call remote method.", e);
			}
		}

		// The delegate is only tested for null; it gets a log line, not a call.
		if (delegate != null) {
			Log.d("AdMobInter" ,(String)"adHandlerDidLoadInterstitialAd");
		}

	}

	@Override public final void
	onAdFailedToLoad(LoadAdError adError)
	{
		Log.d("INTERSTITIAL" ,adError.message);
		this.holder.interstitialAd = null;
		AdHandlerDelegate delegate = this.ruler;
		if(delegate != null)
		{
			Log.d("AdMobInter" ,(String)"adHandlerDidReceiveInterstitialError");
		}
	}

	public
	InterstitialLoadCallback(
		InterstitialHolder holder, AdHandlerDelegate ruler)
	{
		super(null);
		this.holder = holder;
		this.ruler = ruler;
	}

}
