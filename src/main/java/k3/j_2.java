package k3;

import app.ruler.ColorTheme;

import com.valnolix.ruler.applicationLayer.MFApplication;

import ruler.ads.InterstitialHolder;

/** Access to the shared ruler colours (k) and interstitial holder (l). */
public final class j_2 {
    private j_2() {
    }

    public static ColorTheme k() {
        return MFApplication.instance.colorTheme;
    }

    public static InterstitialHolder l() {
        return MFApplication.instance.interstitialHolder;
    }
}
