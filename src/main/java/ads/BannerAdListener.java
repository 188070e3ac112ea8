package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.valnolix.ruler.RPMainScreenActivity;

import ruler.ads.InterstitialHolder;

/**
 * The banner's ad listener. A banner that fails to load is taken off the screen (the screen's
 * resetAdView), so the next loadBannerAd builds a fresh view. Used by the second main screen; the
 * ruler screen's RulerBannerAdListener is this listener too.
 */
public class BannerAdListener extends AdListener {
    public final Runnable resetAdView;
    public final InterstitialHolder adHandler;
    public final AdView adView;

    public BannerAdListener(RPMainScreenActivity screen, InterstitialHolder adHandler, AdView adView) {
        this(screen::resetAdView, adHandler, adView);
    }

    protected BannerAdListener(Runnable resetAdView, InterstitialHolder adHandler, AdView adView) {
        this.resetAdView = resetAdView;
        this.adHandler = adHandler;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        Log.d("MFAdHandler", "Banner loaded " + adView.getAdUnitId());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("MFAdHandler", "Banner failed to load: " + error.message);
        resetAdView.run();
    }
}
