package com.google.android.gms.internal.measurement;

import android.util.Log;

import ruler.ads.BillingManager;

/**
 * The app's billing-client state listener: t is onBillingSetupFinished; the result is logged and
 * handed to the app's billing delegate (BillingManager.purchaseStore).
 */
public final class p0_2 {
    public static void t(m2.g_2 result) {
        Log.d("BillingClient", "Billing setup finished: " + result);
        if (BillingManager.purchaseStore != null) BillingManager.purchaseStore.onBillingSetupFinished(result);
    }
}
