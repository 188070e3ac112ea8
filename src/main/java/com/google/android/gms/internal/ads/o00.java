/*
 * Single-method interface whose a_6 yields a client result or throws nr0.
 */
package com.google.android.gms.internal.ads;

public interface o00 {
    client.ClientResult a_6() throws nr0;
}
