// Stand-in for Play services' Tasks: call runs a callable on an executor, forResult gives a completed task.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {}

    /** Tasks.call(executor, callable): runs the callable on the executor; the task completes with its result. */
    public static Task call(Executor executor, Callable callable) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.set(callable.call(), null);
            } catch (Exception e) {
                task.set(null, e);
            }
        });
        return task;
    }

    /** Tasks.forResult(value): a task already completed with the value. */
    public static Task forResult(Object value) {
        Task task = new Task();
        task.set(value, null);
        return task;
    }
}
