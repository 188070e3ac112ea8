// Stand-in for Play Billing's purchases-updated receiver: a is the listener the client reports to.
package m2;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class v_2 {
    public final PurchasesUpdatedListener a;

    public v_2(PurchasesUpdatedListener listener) {
        this.a = listener;
    }
}
