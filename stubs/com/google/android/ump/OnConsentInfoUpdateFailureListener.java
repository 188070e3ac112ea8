// Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener.
package com.google.android.ump;


public interface OnConsentInfoUpdateFailureListener {
    void handleConsentUpdateFailure(m2.g_2 formError);
}
