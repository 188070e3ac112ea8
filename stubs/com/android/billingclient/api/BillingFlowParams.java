// Stand-in for Play Billing's BillingFlowParams: a account id, b profile id, c/d flags, e the update params
// (SubscriptionUpdateParams), f the product params list, g the old SKU details list.
package com.android.billingclient.api;

public final class BillingFlowParams {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;

    public BillingFlowParams(int unused) {
    }
}
