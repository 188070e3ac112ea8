/*
 * Subclass of m11 built from a source future, a class and a by0. r casts its first argument to by0
 * and returns its apply of the throwable, and s forwards its argument to f.
 */
package com.google.android.gms.internal.ads;

public final class l11 extends m11 {
    @Override // com.google.android.gms.internal.ads.m11
    public final void s(Object obj) {
        f(obj);
    }

    public l11(futures.SourceFuture input, Class cls, by0 fallback) {
        super(input, cls, fallback);
    }

    @Override // com.google.android.gms.internal.ads.m11
    public final Object r(Object obj, Throwable th) {
        return ((by0) obj).apply(th);
    }
}
