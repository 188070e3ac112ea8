// Stand-in for kotlin.coroutines.EmptyCoroutineContext under another name: INSTANCE is Kotlin's own.
package contexts;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    private EmptyContext() {}

    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
