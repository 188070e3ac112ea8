// Stand-in for Play services' Task: completes once with a result or an error; j is onSuccessTask.
package t6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class q_2 {
    private boolean complete;
    private Object result;
    private Exception error;
    private final List<Runnable> whenComplete = new ArrayList<>();

    public void set(Object result, Exception error) {
        List<Runnable> pending;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            this.complete = true;
            this.result = result;
            this.error = error;
            pending = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable listener : pending) listener.run();
    }

    /** onSuccessTask: on success runs the continuation on the executor; its task's outcome is the returned task's. */
    public q_2 j(Executor executor, p_2 continuation) {
        q_2 next = new q_2();
        Runnable step = () -> executor.execute(() -> {
            if (error != null) {
                next.set(null, error);
                return;
            }
            try {
                q_2 following = continuation.a(result);
                following.whenDone(() -> next.set(following.result, following.error));
            } catch (Exception e) {
                next.set(null, e);
            }
        });
        whenDone(step);
        return next;
    }

    private void whenDone(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                whenComplete.add(listener);
                return;
            }
        }
        listener.run();
    }
}
