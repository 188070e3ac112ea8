package app.ruler;

import com.valnolix.ruler.ActivityRuler;

public final class ConsentResetCallback extends w8.f_2 implements v8.a_2 {
    public final boolean $showAds;
    public final ActivityRuler this$0;

    public ConsentResetCallback(boolean showAds, ActivityRuler activityRuler) {
        super(0);
        this.$showAds = showAds;
        this.this$0 = activityRuler;
    }

    /**
     * Loads the banner ad only when $showAds was true. The same value is returned either way.
     */
    @Override // v8.a_2
    public final Object b() {
        if (this.$showAds) {
            int defaultMode = ActivityRuler.defaultMode;
            this.this$0.loadBannerAd();
        }
        return n8.f_2.a;
    }
}
