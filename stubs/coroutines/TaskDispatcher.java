// Stand-in for kotlinx.coroutines.CoroutineDispatcher as the limited-parallelism worker sees it: hands on to
// a kotlinx dispatcher.
package coroutines;

import dispatch.BoundedDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class TaskDispatcher {
    public CoroutineDispatcher dispatcher;

    public boolean needsDispatch() { return dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE); }

    public void dispatch(BoundedDispatcher queue, Runnable block) { dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block); }
}
