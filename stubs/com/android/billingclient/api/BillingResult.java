// Stand-in for Play Billing's BillingResult (also the consent SDK's FormError shape): b the response code,
// c the debug message.
package com.android.billingclient.api;

public final class BillingResult {
    public final int b;
    public final String c;

    public BillingResult(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }

    @Override
    public String toString() { return "Response Code: " + b + ", Debug Message: " + c; }
}
