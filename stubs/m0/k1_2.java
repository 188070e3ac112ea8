// Stand-in for the User Messaging Platform's queued job; job 3 is the consent-info update,
// run by the runner when the executor gets to it.
package m0;

import android.app.Activity;

import a2.l_2;

public final class k1_2 implements Runnable {
    public final l_2 runner;
    public final Activity activity;
    public final z5.b_2 params;
    public final z5.OnConsentFormDismissedListener onDone;
    public final z5.OnConsentInfoUpdateFailureListener onFailure;
    public final int job;

    public k1_2(l_2 runner, Activity activity, z5.b_2 params, z5.OnConsentFormDismissedListener onDone,
            z5.OnConsentInfoUpdateFailureListener onFailure, int job) {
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
