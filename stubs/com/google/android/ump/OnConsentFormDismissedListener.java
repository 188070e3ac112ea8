// Stand-in for the User Messaging Platform's OnConsentFormDismissedListener (told after a
// successful consent-info update once any required form is done; the error is null if none).
package com.google.android.ump;


public interface OnConsentFormDismissedListener {
    void handleConsentUpdateResult(m2.g_2 formError);
}
