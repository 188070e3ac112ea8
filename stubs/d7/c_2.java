// Stand-in for the last step of Remote Config's setDefaultsAsync: completes with no value.
package d7;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 implements SuccessContinuation {
    @Override
    public Task then(Object result) { return Tasks.forResult(null); }
}
