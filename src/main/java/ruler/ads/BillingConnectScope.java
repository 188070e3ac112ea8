package ruler.ads;

import e9.u_2;

import l4.y_2;

import s5.a1_2;

public final class BillingConnectScope extends r8.h_2
	implements v8.p_2
{

	public Object data;

	public BillingConnectScope(p8.d_2 completion)
	{
		super(2, completion);
	}

	@Override public final Object
	g(Object var1, Object var2)
	{
		return ((BillingConnectScope) k((u_2) var1, (p8.d_2) var2)).n(n8.f_2.a);
	}

	/**
	 * Keeps the scope argument in data, which n later uses to launch the billing coroutine.
	 */
	@Override public final p8.d_2
	k(Object var1, p8.d_2 completion)
	{
		BillingConnectScope scope = new BillingConnectScope(completion);

		scope.data = var1;

		return scope;
	}

	@Override public final Object
	n(Object result)
	{
		y_2.T(result);

		// Runs the billing connection within the scope passed to this coroutine.
		return a1_2.y((u_2) this.data, new BillingConnectCoroutine(null));
	}
}
