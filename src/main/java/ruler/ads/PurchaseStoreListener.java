package ruler.ads;

/** The listener a PurchaseStore holds (PurchaseStore.listener); no member is called on it. */
public interface PurchaseStoreListener
{
}
