// Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener.
package com.google.android.ump;

import com.android.billingclient.api.BillingResult;

public interface OnConsentInfoUpdateFailureListener {
    void handleConsentUpdateFailure(BillingResult formError);
}
