/*
 * Holds one adsEnabled flag, which is false until some caller sets it.
 */
package ruler.ads;

import android.content.Context;

public final
class AdsFlags
{

	public boolean adsEnabled;

	public AdsFlags(Context context)
	{
	}
}
