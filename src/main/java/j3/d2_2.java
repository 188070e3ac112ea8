package j3;

import com.valnolix.ruler.ActivityRuler;

import ads.BannerAdListener;

import ruler.ads.InterstitialHolder;

/** The banner's ad listener on the ruler screen (see ads.BannerAdListener). */
public final class d2_2 extends BannerAdListener {
    public final ActivityRuler ruler;

    public d2_2(ActivityRuler ruler, InterstitialHolder adHandler, c3.i_2 adView) {
        super(ruler::resetAdView, adHandler, adView);
        this.ruler = ruler;
    }
}
