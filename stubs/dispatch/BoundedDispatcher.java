// Stand-in for kotlinx.coroutines.internal.LimitedDispatcher as its worker, app.ruler.RunnableTask mode 2, sees
// it: the base dispatcher and the queue the worker takes its next task from. Nothing in the app creates one.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

import coroutines.TaskDispatcher;

public final class BoundedDispatcher {
    public TaskDispatcher baseDispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    /** The next queued task, or null when the queue is empty (the calling worker then stops). */
    public Runnable nextTask() {
        return queue.poll();
    }
}
