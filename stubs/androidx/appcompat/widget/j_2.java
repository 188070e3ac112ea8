// Stand-in for Play Billing's result-posting runnables: mode 11 reports a result to the client's
// purchases-updated listener; mode 12 reports a timeout to an acknowledgement listener (PaidEventAndAcknowledgeListener).
package androidx.appcompat.widget;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import ruler.ads.PaidEventAndAcknowledgeListener;

public final class j_2 implements Runnable {
    private final BillingClientImpl client;
    private final Object arg;
    private final int mode;

    public j_2(BillingClientImpl client, Object arg, int mode) {
        this.client = client;
        this.arg = arg;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 11) {
            ((m2.v_2) client.d.y).a.a((BillingResult) arg, null);
        } else {
            ((PaidEventAndAcknowledgeListener) arg).b(m2.s.k);
        }
    }
}
