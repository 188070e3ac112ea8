package com.valnolix.ruler.applicationLayer;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ruler.Calibration;
import app.ruler.ColorTheme;

import ruler.ads.InterstitialHolder;

/** Access to the shared app state: the application, the calibration, the ruler colours, the interstitial holder. */
public final class AppState {
    private AppState() {
    }

    public static MFApplication app() {
        return MFApplication.instance;
    }

    public static Calibration calibration() {
        return MFApplication.instance.calibration;
    }

    public static ColorTheme colorTheme() {
        return MFApplication.instance.colorTheme;
    }

    public static InterstitialHolder interstitialHolder() {
        return MFApplication.instance.interstitialHolder;
    }

    /** Hides the system bars; they come back for a while on a swipe from the edge. */
    public static void hideSystemBars(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
