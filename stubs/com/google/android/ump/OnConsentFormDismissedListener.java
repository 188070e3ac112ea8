// Stand-in for the User Messaging Platform's OnConsentFormDismissedListener (told after a
// successful consent-info update once any required form is done; the error is null if none).
package com.google.android.ump;

import com.android.billingclient.api.BillingResult;

public interface OnConsentFormDismissedListener {
    void handleConsentUpdateResult(BillingResult formError);
}
