/*
 * No-argument factory whose kind picks what to build. Kind 0 builds a PurchaseStore. Any other
 * kind, such as CONFIG_FACTORY's 1, runs RemoteConfigSetup's constructor. Each invoke builds a new
 * object.
 */
package ruler.ads;

public final
class SingletonFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object>
{
	public static
	final SingletonFactory CONFIG_FACTORY = new SingletonFactory(1);

	public static
	final SingletonFactory STORE_FACTORY = new SingletonFactory(0);

	public final int kind;

	@Override public final Object
	invoke()
	{
	    switch(this.kind)
	    {
	        case 0:  return new PurchaseStore();
	        default: return new RemoteConfigSetup();
	    }
	}

	public
	SingletonFactory(int kind)
	{
		super(0);
		this.kind = kind;
	}
}
