package ruler.ads;


/** The app's side of the billing client (BillingManager.purchaseStore): told when billing setup has answered. */
public interface BillingDelegate
{
	void onBillingSetupFinished(m2.g_2 result);
}
