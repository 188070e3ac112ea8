/*
 * Declares thirteen callback methods that receive state and reason codes, formats, an IOException,
 * counts, values and item/info pairs, plus one with no arguments.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface ll1 {
    void J(int state);

    void V(int reason);

    void a(nv value);

    void d(x5_2 format);

    void f(x5_2 format);

    void h(IOException error);

    void i(kl1 item, tl1 info);

    void j(fz item, hf0 info);

    void k(fj1 value);

    void l(fc0 value);

    void m(int count);

    void n();

    void o(kl1 item, int index, long time);
}
