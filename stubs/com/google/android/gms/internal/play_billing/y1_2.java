// Stand-in for Play Billing's log entries (ApiFailure / ApiSuccess): reason, operation and result.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.BillingResult;

public final class y1_2 {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    public y1_2(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() { return "reason " + reason + ", operation " + operation + ": " + result; }
}
