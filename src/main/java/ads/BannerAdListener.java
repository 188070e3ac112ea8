package ads;

import android.util.Log;

import com.valnolix.ruler.RPMainScreenActivity;

import ruler.ads.InterstitialHolder;

/**
 * The banner's ad listener. A banner that fails to load is taken off the screen (the screen's
 * resetAdView), so the next loadBannerAd builds a fresh view. Used by the second main screen; the
 * ruler screen's RulerBannerAdListener is this listener too.
 */
public class BannerAdListener extends c3.AdListener {
    public final Runnable resetAdView;
    public final InterstitialHolder adHandler;
    public final c3.i_2 adView;

    public BannerAdListener(RPMainScreenActivity screen, InterstitialHolder adHandler, c3.i_2 adView) {
        this(screen::resetAdView, adHandler, adView);
    }

    protected BannerAdListener(Runnable resetAdView, InterstitialHolder adHandler, c3.i_2 adView) {
        this.resetAdView = resetAdView;
        this.adHandler = adHandler;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        Log.d("MFAdHandler", "Banner loaded " + adView.getAdUnitId());
    }

    @Override
    public void onAdFailedToLoad(c3.l_2 error) {
        Log.e("MFAdHandler", "Banner failed to load: " + error.b);
        resetAdView.run();
    }
}
