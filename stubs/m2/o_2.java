// Stand-in for Play Billing's buy-intent request with extra params: no Play Store is installed, so the answer
// is BILLING_UNAVAILABLE and no buy intent.
package m2;

import android.os.Bundle;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

public final class o_2 implements java.util.concurrent.Callable<Object> {
    public o_2(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extras) {
    }

    @Override
    public Object call() { return unavailable(); }

    static Bundle unavailable() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", s.c.responseCode);
        response.putString("DEBUG_MESSAGE", s.c.debugMessage);
        return response;
    }
}
