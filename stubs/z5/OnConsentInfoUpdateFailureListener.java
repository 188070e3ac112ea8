// Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener.
package z5;

public interface OnConsentInfoUpdateFailureListener {
    void handleConsentUpdateFailure(m2.g_2 formError);
}
