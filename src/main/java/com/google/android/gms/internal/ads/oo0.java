/*
 * g reads the string from go0's s, passes it through checkNotNull, then returns it.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements zh1 {
    public final go0 a;

    public oo0(go0 a) {
        this.a = a;
    }

    @Override // com.google.android.gms.internal.ads.zh1
    public final Object g() {
        String value = this.a.s();
        preconditions.Checks.checkNotNull(value);
        return value;
    }
}
