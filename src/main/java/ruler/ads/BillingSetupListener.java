package ruler.ads;

import android.util.Log;

/**
 * The app's billing-client state listener: the setup result is logged and handed to the app's
 * billing delegate (BillingManager.purchaseStore).
 */
public final class BillingSetupListener {
    public static void onBillingSetupFinished(m2.g_2 result) {
        Log.d("BillingClient", "Billing setup finished: " + result);
        if (BillingManager.purchaseStore != null) BillingManager.purchaseStore.onBillingSetupFinished(result);
    }
}
