/*
 * Pairs an amount with its creation time in milliseconds. toString joins the two with a comma, so
 * an amount of 2.5 prints as 2.5, a comma, then the timestamp.
 */
package ruler.ads;

import java.util.Date;

public final
class TimedValue
{

	public float amount;
	public long  timestamp = (new Date()).getTime();

	public
	TimedValue()
	{
		this.timestamp = (new Date()).getTime();
	}

	@Override public final String
	toString()
	{
		return this.amount + "," + this.timestamp;
	}
}
