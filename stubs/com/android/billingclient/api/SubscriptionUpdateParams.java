// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams: z old purchase token, A original
// external transaction id, a() the old proration mode (x), c() the replacement mode (y).
package com.android.billingclient.api;

public final class SubscriptionUpdateParams {
    public String z;
    public String A;
    public int x;
    public int y;

    public SubscriptionUpdateParams(Object unused) {
    }

    public int a() { return x; }

    public int c() { return y; }
}
