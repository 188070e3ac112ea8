package ruler.ads;

import android.content.Context;

public final
class AdsFlags
{

	/**
	 * Defaults to false; the constructor ignores the context and sets nothing.
	 */
	public boolean enabled;

	public AdsFlags(Context context)
	{
	}
}
