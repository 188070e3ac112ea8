package com.valnolix.ruler.applicationLayer;

import android.os.Handler;
import android.os.Looper;

import com.valnolix.ruler.ActivityRuler;

import economy.EconomyListener;

import monetization.EconomyStatusListener;

import ruler.ads.PurchaseStore;

/**
 * Premium status from the purchase store; update() tells the listening screen, on the main
 * thread, that the status is known or has changed. A screen that starts listening after billing
 * has answered is told at once.
 */
public final class EconomyManager {
    private EconomyStatusListener listener;
    private boolean statusKnown;

    public EconomyStatusListener getListener() {
        return listener;
    }

    public void setListener(EconomyStatusListener listener) {
        this.listener = listener;
        if (statusKnown) {
            update();
        }
    }

    public boolean isPremium() {
        return PurchaseStore.isFullVersion();
    }

    public void update() {
        statusKnown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener instanceof ActivityRuler) {
                ((ActivityRuler) listener).refreshAdsStatus();
            } else if (listener instanceof EconomyListener) {
                ((EconomyListener) listener).onEconomyStatusUpdated();
            }
        });
    }
}
