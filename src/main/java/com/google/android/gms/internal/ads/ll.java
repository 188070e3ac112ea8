/*
 * Wraps one dl built from the constructor's context, settings, string and monitor. a() pairs that
 * shared dl with a name and input/output objects in a new nl.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ll {
    public static final jl b;
    public final dl a;

    static {
        // The static block builds two jl values but keeps only the second, made with 2, in b.
        new jl(1);
        b = new jl(2);
    }

    public final nl a(String str, il input, hl output) {
        return new nl(this.a, str, input, output);
    }

    public ll(Context context, ws settings, String str, rt0 monitor) {
        this.a = new dl(context, settings, str, monitor);
    }
}
