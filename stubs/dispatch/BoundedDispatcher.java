// Stand-in for kotlinx.coroutines.internal.LimitedDispatcher (limitedParallelism): a real queue of tasks run
// on a base dispatcher by at most `parallelism` workers at a time; the worker is app.ruler.RunnableTask mode 2.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.ruler.RunnableTask;
import coroutines.TaskDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BoundedDispatcher extends CoroutineDispatcher {
    public final TaskDispatcher baseDispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private int runningWorkers;

    public BoundedDispatcher(TaskDispatcher baseDispatcher, int parallelism) {
        this.baseDispatcher = baseDispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        synchronized (queue) {
            if (runningWorkers >= parallelism) return;
            runningWorkers++;
        }
        Runnable first = nextTask();
        if (first != null) baseDispatcher.dispatch(this, new RunnableTask(this, first));
    }

    /** The next queued task, or null when the queue is empty (the calling worker then stops). */
    public Runnable nextTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) return next;
            synchronized (queue) {
                runningWorkers--;
                if (queue.isEmpty()) return null;
                runningWorkers++;
            }
        }
    }
}
