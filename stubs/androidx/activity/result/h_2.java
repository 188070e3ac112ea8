// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams: z old purchase token, A original
// external transaction id, a() the old proration mode (x), c() the replacement mode (y).
package androidx.activity.result;

public final class h_2 {
    public String z;
    public String A;
    public int x;
    public int y;

    public h_2(Object unused) {
    }

    public int a() { return x; }

    public int c() { return y; }
}
