package ruler.ads;

import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The interstitial's full-screen content callback. Once the ad has been dismissed or could not
 * be shown, the holder lets it go, so a new one is loaded next time.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdHandlerDelegate delegate;
    public final InterstitialHolder holder;

    public InterstitialContentCallback(AdHandlerDelegate delegate, InterstitialHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("INTERSTITIAL", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("INTERSTITIAL", error.message);
        holder.interstitialAd = null;
        if (delegate != null) {
            Log.d("AdMobInter", "adHandlerDidFailToShowInterstitialAd");
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("INTERSTITIAL", "Ad dismissed fullscreen content.");
        holder.interstitialAd = null;
        if (delegate != null) {
            Log.d("AdMobInter", "adHandlerDidDismissInterstitialAd");
        }
    }
}
