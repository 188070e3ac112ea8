// Stand-in for the cast check of an old SkuDetails entry in the billing flow; the project never passes any,
// so the entry is always null.
package com.google.android.gms.internal.measurement;

public final class l2_2 {
    private l2_2() {}

    public static void r(Object skuDetails) {
        if (skuDetails != null) throw new ClassCastException("SkuDetails are not supported here");
    }
}
