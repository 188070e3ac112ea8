// Stand-in for kotlinx.coroutines.CoroutineDispatcher as the limited-parallelism worker sees it: hands on to
// a kotlinx dispatcher (for example Dispatchers.getDefault()).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class TaskDispatcher {
    public final CoroutineDispatcher dispatcher;

    public TaskDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public boolean needsDispatch() { return dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE); }

    public void dispatch(CoroutineContext context, Runnable block) { dispatcher.dispatch(context, block); }
}
