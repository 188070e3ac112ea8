/*
 * Immutable value that pairs a revenue amount with a time string and a currency code. equals and
 * hashCode use all three fields. time may be null, and currencyCode is required. revenue is
 * compared with Float.compare, so NaN equals NaN, while 0.0f and -0.0f differ.
 */
package ruler.ads;

import kotlin.jvm.internal.Intrinsics;

public final
class RevenueSetLine
{

	public final String currencyCode;

	public final String time;

	public final float revenue;

	@Override public int
	hashCode()
	{
		int timeHash = time == null ? 0 : time.hashCode();

		// For example, with time null the hash starts at 0 and becomes (0*31 + the currencyCode
		// hash)*31 + the float's bits.
		return ((timeHash * 31 + currencyCode.hashCode()) * 31 + Float.floatToIntBits(revenue));
	}

	@Override public boolean
	equals(Object other)
	{
		if(this == other) return true;

		if(!(other instanceof RevenueSetLine)) return false;

		RevenueSetLine line = (RevenueSetLine) other;

		if(!Intrinsics.areEqual(time, line.time)) return false;

		if(!Intrinsics.areEqual(currencyCode, line.currencyCode)) return false;

		return Float.compare(revenue, line.revenue) == 0;
	}

	@Override public String
	toString()
	{
		return new StringBuilder().append("MFRevenueSetLine(time=").append(time).append(", currencyCode=").append(currencyCode).append(", revenue=").append(revenue).append(')').toString();
	}

	public
	RevenueSetLine(float revenue, String time, String currencyCode)
	{
		Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");

		this.time = time;

		this.currencyCode = currencyCode;

		this.revenue = revenue;
	}
}
