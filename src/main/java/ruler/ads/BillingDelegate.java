package ruler.ads;

import com.android.billingclient.api.BillingResult;

/** The app's side of the billing client (BillingManager.purchaseStore): told when billing setup has answered. */
public interface BillingDelegate
{
	void onBillingSetupFinished(BillingResult result);
}
