// Stand-in for Play Billing's AcknowledgePurchaseParams: a is the purchase token.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String a;
}
