package ruler.ads;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BillingConnectScope extends SuspendLambda
	implements Function2<Object, Object, Object>
{

	public Object data;

	public BillingConnectScope(Continuation completion)
	{
		super(2, completion);
	}

	@Override public final Object
	invoke(Object scope, Object completion)
	{
		return ((BillingConnectScope) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	/**
	 * Keeps the scope argument in data, which invokeSuspend later uses to launch the billing coroutine.
	 */
	@Override public final Continuation
	create(Object scope, Continuation completion)
	{
		BillingConnectScope coroutine = new BillingConnectScope(completion);

		coroutine.data = scope;

		return coroutine;
	}

	@Override public final Object
	invokeSuspend(Object result)
	{
		ResultKt.throwOnFailure(result);

		// Runs the billing connection within the scope passed to this coroutine.
		return BuildersKt.launch((CoroutineScope) this.data, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingConnectCoroutine(null));
	}
}
