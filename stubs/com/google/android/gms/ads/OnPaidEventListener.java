// Stand-in for the ads SDK's OnPaidEventListener: an ad's estimated earnings (micros, currency).
// No ads are paid for here, so nothing reports a paid event.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(long valueMicros, String currencyCode);
}
