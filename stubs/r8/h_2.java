// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its short name: hands on to Kotlin's
// SuspendLambda; k is create, n is invokeSuspend.
package r8;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda implements p8.d_2 {
    public h_2(int arity, p8.d_2 completion) {
        super(arity, completion);
    }

    public abstract p8.d_2 k(Object value, p8.d_2 completion);

    public abstract Object n(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
