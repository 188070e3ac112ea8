/*
 * Reacts to full-screen events by updating the shared AppOpenAdManager. The dismiss and failure
 * paths both drop the held ad and clear isShowing before they call loadAd. That order matters,
 * because loadAd returns early while loadedAd is set. The showed event only logs.
 */
package ruler.ads;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;


/**
 * Full screen content callback for app open ads; loads a new ad once the
 * current one has been dismissed or failed to show.
 */
public final class AppOpenShowCallback extends FullScreenContentCallback
{
	public final  AppOpenAdManager manager;
	public final  AdShowCompleteListener handler;
	/**
	 * This activity is passed to loadAd for the next request.
	 */
	public final  Activity         activity;

	@Override public final void
	onAdShowedFullScreenContent()
	{
		AppOpenAdManager manager = this.manager;
		manager.getClass();
		Log.d("AppOpenAdManager" ,"Ad showed fullscreen content.");
	}

	@Override public final void
	onAdFailedToShowFullScreenContent(
		AdError error
	)
	{
		AppOpenAdManager manager = this.manager;
		manager.getClass();
		Log.d("AppOpenAdManager" ,error.message);
		manager.loadedAd = null;
		manager.isShowing = false;
		// The handler is only null-checked here, and none of its methods is called.
		handler.getClass();
		manager.loadAd(this.activity);
	}

	@Override public final void
	onAdDismissedFullScreenContent()
	{
		AppOpenAdManager manager = this.manager;
		manager.getClass();
		Log.d("AppOpenAdManager" ,"Ad dismissed fullscreen content.");
		manager.loadedAd = null;
		manager.isShowing = false;
		handler.getClass();
		manager.loadAd(this.activity);
	}

	public
	AppOpenShowCallback(
		AppOpenAdManager manager, AdShowCompleteListener handler, Activity activity
	)
	{
		this.manager = manager;
		this.handler = handler;
		this.activity = activity;
	}
}
