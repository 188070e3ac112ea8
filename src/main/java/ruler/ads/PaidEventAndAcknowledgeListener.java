package ruler.ads;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnolix.ruler.applicationLayer.AppState;

import java.util.Date;

/**
 * Two of the app's callbacks in one class. The paid-event listener of an ad unit (value is
 * the ad unit id) logs the revenue line and an ad-impression analytics event. The
 * purchase-acknowledged callback (value is the purchase) stores, on success, the purchase's
 * product id as "FullVersionSKU" and tells the economy manager.
 */
public final class PaidEventAndAcknowledgeListener implements OnPaidEventListener {
    public final Object value;

    public PaidEventAndAcknowledgeListener(Object value) {
        this.value = value;
    }

    /** A paid event of the ad unit. */
    @Override
    public final void onPaidEvent(long valueMicros, String currencyCode) {
        RevenueSetLine line = new RevenueSetLine(valueMicros / 1000000f, new Date().toString(), currencyCode);
        Log.d("MFRevenue", line.toString());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, (String) this.value);
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode);
        params.putDouble(FirebaseAnalytics.Param.VALUE, valueMicros / 1000000d);
        FirebaseAnalytics.getInstance(AppState.app()).logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params);
    }

    /** The acknowledgement's result. Only a result of 0 (OK) stores the bought product. */
    public final void b(BillingResult result) {
        Log.d("BillingResponse", "acknowledged: " + result.responseCode);
        if (result.responseCode != 0) {
            return;
        }
        AppState.app().settingsManager.preferences.edit().putString("FullVersionSKU",
                ((com.android.billingclient.api.Purchase) this.value).c.optString("productId")).apply();
        AppState.app().economyManager.update();
    }
}
