package ads;

import com.google.android.gms.ads.AdView;
import com.valnolix.ruler.ActivityRuler;

import ruler.ads.InterstitialHolder;

/** The banner's ad listener on the ruler screen (see BannerAdListener). */
public final class RulerBannerAdListener extends BannerAdListener {
    public final ActivityRuler ruler;

    public RulerBannerAdListener(ActivityRuler ruler, InterstitialHolder adHandler, AdView adView) {
        super(ruler::resetAdView, adHandler, adView);
        this.ruler = ruler;
    }
}
