// Stand-in for the User Messaging Platform's queued job; job 3 is the consent-info update,
// run by the runner when the executor gets to it.
package m0;

import android.app.Activity;

import a2.l_2;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.OnConsentFormDismissedListener;
import com.google.android.ump.OnConsentInfoUpdateFailureListener;

public final class k1_2 implements Runnable {
    public final l_2 runner;
    public final Activity activity;
    public final ConsentRequestParameters params;
    public final OnConsentFormDismissedListener onDone;
    public final OnConsentInfoUpdateFailureListener onFailure;
    public final int job;

    public k1_2(l_2 runner, Activity activity, ConsentRequestParameters params, OnConsentFormDismissedListener onDone,
            OnConsentInfoUpdateFailureListener onFailure, int job) {
        this.runner = runner;
        this.activity = activity;
        this.params = params;
        this.onDone = onDone;
        this.onFailure = onFailure;
        this.job = job;
    }

    @Override
    public void run() {
        runner.update(activity, params, onDone, onFailure);
    }
}
