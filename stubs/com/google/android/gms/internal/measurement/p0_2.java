// Stand-in for Play Billing's BillingClientStateListener: t is onBillingSetupFinished; the result is kept and
// handed to the app's billing delegate (BillingManager.purchaseStore).
package com.google.android.gms.internal.measurement;

import android.util.Log;

import ruler.ads.BillingManager;

public final class p0_2 {
    public static volatile m2.g_2 lastResult;

    public static void t(m2.g_2 result) {
        lastResult = result;
        Log.d("BillingClient", "Billing setup finished: " + result);
        if (BillingManager.purchaseStore != null) BillingManager.purchaseStore.onBillingSetupFinished(result);
    }
}
