// Stand-in for Play Billing's service calls: mode 1 acknowledges a purchase (the stand-in service accepts it and
// the listener (PaidEventAndAcknowledgeListener) gets OK on the main handler); mode 0 asks for a buy intent, which no store can give here.
package m2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import ruler.ads.PaidEventAndAcknowledgeListener;

public final class p_2 implements java.util.concurrent.Callable<Object> {
    private final BillingClientImpl client;
    private final Object first;
    private final Object second;
    private final int mode;

    public p_2(BillingClientImpl client, AcknowledgePurchaseParams params, PaidEventAndAcknowledgeListener listener, int mode) {
        this(client, (Object) params, (Object) listener, mode);
    }

    public p_2(BillingClientImpl client, String productId, String productType, int mode) {
        this(client, (Object) productId, (Object) productType, mode);
    }

    private p_2(BillingClientImpl client, Object first, Object second, int mode) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public Object call() {
        if (mode == 1) {
            PaidEventAndAcknowledgeListener listener = (PaidEventAndAcknowledgeListener) second;
            client.c.post(() -> listener.b(s.a));
            return null;
        }
        return o_2.unavailable();
    }
}
