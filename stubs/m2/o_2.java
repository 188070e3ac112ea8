// Stand-in for Play Billing's buy-intent request with extra params: no Play Store is installed, so the answer
// is BILLING_UNAVAILABLE and no buy intent.
package m2;

import android.os.Bundle;

public final class o_2 implements java.util.concurrent.Callable<Object> {
    public o_2(b_2 client, int apiVersion, String productId, String productType, f_2 params, Bundle extras) {
    }

    @Override
    public Object call() { return unavailable(); }

    static Bundle unavailable() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", s.c.b);
        response.putString("DEBUG_MESSAGE", s.c.c);
        return response;
    }
}
