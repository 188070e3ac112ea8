// Stand-in for kotlinx.coroutines.CoroutineScope under its short name: a scope over a coroutine context
// (for example new u_2(Dispatchers.getIO())).
package e9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class u_2 implements CoroutineScope {
    public final CoroutineContext context;

    public u_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() { return context; }
}
