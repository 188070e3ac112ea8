// Stand-in for the User Messaging Platform's consent-info update runner. z is the executor the
// update runs on (the main thread's, so results reach the app on the main thread). No consent
// server here: the update always finds consent not required, so no form is shown and the
// form-dismissed listener is told at once, without an error.
package a2;

import android.app.Activity;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.OnConsentFormDismissedListener;
import com.google.android.ump.OnConsentInfoUpdateFailureListener;
import java.util.concurrent.Executor;

import com.google.android.ump.ConsentInformation;

public final class l_2 {
    public final ConsentInformation consentInformation;
    public final Executor z;

    public l_2(ConsentInformation consentInformation, Executor executor) {
        this.consentInformation = consentInformation;
        this.z = executor;
    }

    public void update(Activity activity, ConsentRequestParameters params, OnConsentFormDismissedListener onDone,
            OnConsentInfoUpdateFailureListener onFailure) {
        synchronized (consentInformation.c) {
            consentInformation.status = ConsentInformation.NOT_REQUIRED;
        }
        onDone.handleConsentUpdateResult(null);
    }
}
