// Stand-in for Play Billing's log entries (ApiFailure / ApiSuccess): reason, operation and result.
package com.google.android.gms.internal.play_billing;

public final class y1_2 {
    public final int reason;
    public final int operation;
    public final m2.g_2 result;

    public y1_2(int reason, int operation, m2.g_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() { return "reason " + reason + ", operation " + operation + ": " + result; }
}
