// Stand-in for Play Billing's log-entry helpers (and Kotlin's Result.throwOnFailure, inlined under the same name):
// b0 makes a billing-failure entry, l0 an api-success entry, T hands on to kotlin.ResultKt.
package l4;

import com.google.android.gms.internal.play_billing.y1_2;

public final class y_2 {
    private y_2() {}

    public static y1_2 b0(int reason, int operation, m2.g_2 result) { return new y1_2(reason, operation, result); }

    public static y1_2 l0(int operation) { return new y1_2(0, operation, m2.s.a); }

    public static void T(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
