// Stand-in for the Tasks helpers under a short name: l calls on an executor, w gives a completed task.
package s5;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a1_2 {
    private a1_2() {}

    /** Tasks.call(executor, callable): runs the callable on the executor; the task completes with its result. */
    public static t6.q_2 l(Callable callable, Executor executor) {
        t6.q_2 task = new t6.q_2();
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
    public static t6.q_2 w(Object value) {
        t6.q_2 task = new t6.q_2();
        task.set(value, null);
        return task;
    }
}
