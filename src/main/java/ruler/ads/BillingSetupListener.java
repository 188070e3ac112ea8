package ruler.ads;

import android.util.Log;
import com.android.billingclient.api.BillingResult;

/**
 * The app's billing-client state listener: the setup result is logged and handed to the app's
 * billing delegate (BillingManager.purchaseStore).
 */
public final class BillingSetupListener {
    public static void onBillingSetupFinished(BillingResult result) {
        Log.d("BillingClient", "Billing setup finished: " + result);
        if (BillingManager.purchaseStore != null) BillingManager.purchaseStore.onBillingSetupFinished(result);
    }
}
