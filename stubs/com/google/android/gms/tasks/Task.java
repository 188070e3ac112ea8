// Stand-in for Play services' Task: completes once with a result or an error.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike the Play services Task, this one has no cancellation, getResult or completion listeners,
 * and it is completed through its public set instead of a TaskCompletionSource.
 */
public final class Task {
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
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        Runnable step = () -> executor.execute(() -> {
            if (error != null) {
                next.set(null, error);
                return;
            }
            try {
                Task following = continuation.then(result);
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
