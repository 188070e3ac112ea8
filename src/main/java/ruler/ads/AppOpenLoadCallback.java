/*
 * Receives the outcome of an app open ad load and writes it into the shared AppOpenAdManager. A
 * success stores the ad and its load time in milliseconds. Either outcome clears isLoading, so
 * loadAd can start again.
 */
package ruler.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAdLoadCallback
{
	public final AppOpenAdManager manager;

	public
	AppOpenLoadCallback(
		AppOpenAdManager manager
	)
	{
		this.manager = manager;
	}

	@Override public final void
	onAdLoaded(Object ad)
	{
		AppOpenAdImpl appOpenAd = (AppOpenAdImpl) ad;
		AppOpenAdManager manager1 = this.manager;
		manager1.getClass();
		Log.d("AppOpenAdManager" ,"Ad was loaded.");
		manager1.loadedAd = appOpenAd;
		manager1.isLoading = false;
		manager1.loadTime = new Date().getTime();
	}

	@Override public final void
	onAdFailedToLoad(
		LoadAdError error
	)
	{
		AppOpenAdManager manager = this.manager;
		manager.getClass();
		Log.d("AppOpenAdManager" ,error.message);
		// A failure leaves any previous loadedAd as it was and changes only the in-progress flag.
		manager.isLoading = false;
	}
}
