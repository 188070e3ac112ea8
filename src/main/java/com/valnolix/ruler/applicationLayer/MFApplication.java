package com.valnolix.ruler.applicationLayer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ruler.DelayedLaunchTask;

import java.util.Timer;

import app.ruler.Calibration;
import app.ruler.ColorTheme;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ruler.ads.AdsFlags;
import ruler.ads.AppOpenAdManager;
import ruler.ads.BillingConnectScope;
import ruler.ads.InterstitialHolder;
import ruler.ads.SingletonFactory;

/**
 * The Application: creates the shared state (settings, calibration, ruler colours, interstitial
 * holder, economy manager), the purchase store and the remote-config setup, and starts the billing
 * connection.
 */
public final class MFApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static MFApplication instance;

    public SettingsManager settingsManager;
    public final EconomyManager economyManager = new EconomyManager();
    public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
    public final Calibration calibration = new Calibration();
    public final ColorTheme colorTheme = new ColorTheme();
    public final InterstitialHolder interstitialHolder = new InterstitialHolder();
    public final Lazy<?> remoteConfigSetup = LazyKt.lazy(SingletonFactory.CONFIG_FACTORY);
    public final Lazy<AdsFlags> remoteConfig = LazyKt.lazy(() -> new AdsFlags(this));
    public final Lazy<?> purchaseStore = LazyKt.lazy(SingletonFactory.STORE_FACTORY);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        settingsManager = new SettingsManager(getSharedPreferences("settings", MODE_PRIVATE));
        purchaseStore.getValue();
        remoteConfigSetup.getValue();
        registerActivityLifecycleCallbacks(this);
        // Connects billing; with no Play Store installed this ends in "billing unavailable".
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingConnectScope(null));
    }

    /**
     * An activity coming to the front shows the app-open ad, 100 ms later on the UI thread, once the
     * ads have started (after the consent check) and while the app is not premium.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (interstitialHolder.started.get() && !economyManager.isPremium()) {
            new Timer("AppOpenAd", false).schedule(new DelayedLaunchTask(1, activity, this), 100);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
