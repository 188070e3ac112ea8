/*
 * Handles purchase updates from the billing client and acknowledges new purchases. Shared billing
 * state lives in static fields: the delegate, a purchase list, and the client that
 * BillingConnectCoroutine creates. a maps the result code to a success flag and logs the names of
 * known failure codes; only code 0 goes on to the purchases. Each eligible purchase has its token
 * sent for acknowledgement. If sending is impossible, an error result goes straight to that item's
 * callback.
 */
package ruler.ads;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.o4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l4.y_2;

import m2.s;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class BillingManager implements m2.k_2
{
	public static BillingDelegate               purchaseStore;
	/**
	 * This list is only read in this class, by findNoAdsPurchase.
	 */
	public static List purchases     = (List) (new ArrayList());
	public static    m2.b_2 billingClient;

	public static final BillingManager INSTANCE = new BillingManager();

	public final void
	a(
       m2.g_2 billingResult,
       List purchase
	)
	{
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		// A null list is treated as empty, so a success with no purchases does nothing.
		Iterable retValue = purchase == null ? kotlin.collections.CollectionsKt.emptyList() : purchase;
		boolean responseOK;
		switch (billingResult.b)
		{
			case -2:
			{
				Log.w("BillingResponse" ,"FEATURE_NOT_SUPPORTED");
				responseOK = false;
				break;
			}
			case -1:
			{
				Log.w("BillingResponse" ,"SERVICE_DISCONNECTED");
				responseOK = false;
				break;
			}
			case 0:
			{
				responseOK = true;
				break;
			}
			case 1:
			{
				Log.w("BillingResponse" ,"USER_CANCELED");
				responseOK = false;
				break;
			}
			case 2:
			{
				Log.w("BillingResponse" ,"SERVICE_UNAVAILABLE");
				responseOK = false;
				break;
			}
			case 3:
			{
				Log.w("BillingResponse" ,"BILLING_UNAVAILABLE");
				responseOK = false;
				break;
			}
			case 4:
			{
				Log.w("BillingResponse" ,"ITEM_UNAVAILABLE");
				responseOK = false;
				break;
			}
			case 5:
			{
				Log.w("BillingResponse" ,"DEVELOPER_ERROR");
				responseOK = false;
				break;
			}
			case 6:
			{
				Log.w("BillingResponse" ,"ERROR");
				responseOK = false;
				break;
			}
			case 7:
			{
				Log.w("BillingResponse" ,"ITEM_ALREADY_OWNED");
				responseOK = false;
				break;
			}
			case 8:
			{
				Log.w("BillingResponse", "ITEM_NOT_OWNED");
				responseOK = false;
				break;
			}
			// Codes not listed above count as failure and write no log line.
			default:
			{
				responseOK = false;
			}
		}

		if (responseOK)
		{
			for (Iterator iterator = retValue.iterator(); iterator.hasNext(); )
			{
				Object next = iterator.next();
				Purchase item = (Purchase) next;

				// Acknowledge purchases that are not pending and not yet acknowledged.
				if(item.c.optInt("purchaseState", 1) != 4 && !item.c.optBoolean("acknowledged", true))
				{
					JSONObject json = item.c;
					// The token key wins over purchaseToken. When both are absent, optString
					// yields an empty string, which leads to the invalid-token branch with s.g.
					String token = json.optString("token",json.optString("purchaseToken"));
					m2.g_2 result;

					if(token == null)
					{
						throw new IllegalArgumentException("Purchase token must be set");
					}

					m2.a_2 params = new m2.a_2();

					params.a = token;

					m6.a_2 callback = new m6.a_2(19, item);

					m2.b_2 client = billingClient;

					if(client == null)
					{
						// If the client was never created, this throws instead of reporting a
						// result to the callback.
						Intrinsics.throwUninitializedPropertyAccessException("billingClient");
						throw null;
					}

					if(!client.a())
					{
						o4_2 logger = client.f;
						result = s.j;

						logger.m(y_2.b0(2, 3, result));

						callback.b(result);
					}
					else if(!TextUtils.isEmpty(params.a))
					{
						if(!client.l)
						{
							result = s.b;

							client.f.m(y_2.b0(27, 3, result));

							callback.b(result);
						}
						else
						{
							// e is given the p_2 acknowledge work, a 30000 ms limit and the j_2
							// task. On a null return, client.c()'s result is logged under reason
							// 25 and passed to the callback.
							if(client.e(
									new m2.p_2(client, params, callback, 1), 30000L,
									new androidx.appcompat.widget.j_2(client, callback, 12),
									client.b()
							) == null)
							{
								result = client.c();

								client.f.m(y_2.b0(25, 3, result));

								callback.b(result);
							}
						}
					}
					else
					{
						com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid purchase token.");

						client.f.m(y_2.b0(26, 3, s.g));

						callback.b(s.g);
					}
				}
			}

		}
	}

	/**
	 * Returns the first entry whose c matches the no-ads product id, ignoring case. Returns null
	 * when the list is empty or nothing matches.
	 */
	public static
	m2.j_2 findNoAdsPurchase()
	{
		Iterable retValue = (Iterable) purchases;

		for (Iterator iterator = retValue.iterator(); iterator.hasNext(); )
		{
			m2.j_2 productValue = (m2.j_2) iterator.next();

			if("com.valnolix.ruler.noads".equalsIgnoreCase(
				productValue.c))
			{
				return productValue;
			}
		}

		return null;
	}

	public BillingManager()
	{
	}
}
