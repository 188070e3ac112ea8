package m6;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnolix.ruler.applicationLayer.AppState;

import java.util.Date;

import ruler.ads.RevenueSetLine;

/**
 * Two of the app's callbacks under one name. Mode 18: the paid-event listener of an ad unit
 * (value is the ad unit id); it logs the revenue line and an ad-impression analytics event.
 * Mode 19: the purchase-acknowledged callback (value is the purchase); on success it stores the
 * purchase's product id as "FullVersionSKU" and tells the economy manager.
 */
public final class a_2 implements com.google.android.gms.ads.OnPaidEventListener {
    public final int mode;
    public final Object value;

    public a_2(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    /** Mode 18: a paid event of the ad unit. */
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

    /** Mode 19: the acknowledgement's result. Only a result of 0 (OK) stores the bought product. */
    public final void b(m2.g_2 result) {
        Log.d("BillingResponse", "acknowledged: " + result.b);
        if (result.b != 0) {
            return;
        }
        AppState.app().settingsManager.preferences.edit().putString("FullVersionSKU",
                ((com.android.billingclient.api.Purchase) this.value).c.optString("productId")).apply();
        AppState.app().economyManager.update();
    }
}
