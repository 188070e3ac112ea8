// Stand-in for inlined helpers: l/w are the Tasks helpers (call on an executor, completed task) and y is
// a coroutine launch that hands on to kotlinx-coroutines.
package s5;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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

    /** CoroutineScope.launch(block): starts the block as a coroutine of the scope (kotlinx-coroutines). */
    public static Object y(e9.u_2 scope, v8.p_2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launched, completion) -> block.g(new e9.u_2(launched.getCoroutineContext()), continuation(completion)));
    }

    private static p8.d_2 continuation(Continuation completion) {
        return new p8.d_2() {
            @Override public CoroutineContext getContext() { return completion.getContext(); }
            @Override public void resumeWith(Object result) { completion.resumeWith(result); }
        };
    }
}
