// Stand-in for Play Billing's broadcast manager (BillingBroadcastManager): y holds the receiver (m2.v_2).
package m2;

public final class w_2 {
    public final Object y;

    public w_2(k_2 listener) {
        this.y = new v_2(listener);
    }
}
