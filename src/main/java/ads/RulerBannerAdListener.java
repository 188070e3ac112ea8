package ads;

import com.valnolix.ruler.ActivityRuler;

import ruler.ads.InterstitialHolder;

/** The banner's ad listener on the ruler screen (see BannerAdListener). */
public final class RulerBannerAdListener extends BannerAdListener {
    public final ActivityRuler ruler;

    public RulerBannerAdListener(ActivityRuler ruler, InterstitialHolder adHandler, c3.i_2 adView) {
        super(ruler::resetAdView, adHandler, adView);
        this.ruler = ruler;
    }
}
