// Stand-in for the User Messaging Platform's consent-info update runner. z is the executor the
// update runs on (the main thread's, so results reach the app on the main thread). No consent
// server here: the update always finds consent not required, so no form is shown and the
// form-dismissed listener is told at once, without an error.
package a2;

import android.app.Activity;

import java.util.concurrent.Executor;

import l4.u0_2;

public final class l_2 {
    public final u0_2 consentInformation;
    public final Executor z;

    public l_2(u0_2 consentInformation, Executor executor) {
        this.consentInformation = consentInformation;
        this.z = executor;
    }

    public void update(Activity activity, z5.b_2 params, z5.OnConsentFormDismissedListener onDone,
            z5.OnConsentInfoUpdateFailureListener onFailure) {
        synchronized (consentInformation.c) {
            consentInformation.status = u0_2.NOT_REQUIRED;
        }
        onDone.handleConsentUpdateResult(null);
    }
}
