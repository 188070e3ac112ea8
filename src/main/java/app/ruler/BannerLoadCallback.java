package app.ruler;

import com.valnolix.ruler.ActivityRuler;

public final class BannerLoadCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final boolean showAds;
    public final ActivityRuler ruler;

    public BannerLoadCallback(boolean showAds, ActivityRuler activityRuler) {
        super(0);
        this.showAds = showAds;
        this.ruler = activityRuler;
    }

    /**
     * Loads the banner ad only when showAds was true. The same value is returned either way.
     */
    @Override
    public final Object invoke() {
        if (this.showAds) {
            this.ruler.loadBannerAd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
