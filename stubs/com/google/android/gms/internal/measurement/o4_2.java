// Stand-in for two Play Billing internals sharing this name: the client's event logger (m failures, n successes,
// kept in memory) and the ProductDetailsParams builder (x product details, y offer token).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.play_billing.y1_2;

import java.util.ArrayList;
import java.util.List;

public final class o4_2 {
    public final List<y1_2> entries = new ArrayList<>();
    public Object x;
    public Object y;

    public o4_2(l2_2 unused) {
    }

    public void m(y1_2 failure) { entries.add(failure); }

    public void n(y1_2 success) { entries.add(success); }
}
