package ruler.ads;

import com.valnolix.ruler.applicationLayer.MFApplication;

import s5.a1_2;

public final class PurchaseStore implements BillingDelegate
{

  public static PurchaseStore INSTANCE;

  public PurchaseStoreListener listener;

  /**
   * Reads the stored FullVersionSKU preference, which is null when absent, and compares it with
   * the no-ads product id.
   */
  public static boolean
  isFullVersion()
  { boolean fullVersion;
    MFApplication application = MFApplication.instance;
    String sku = l3.a_2.k().b().l().getString("FullVersionSKU", (String)null);
    if (a1_2.e(sku, "com.valnolix.ruler.noads")) {
      fullVersion = true;
    } else {
      fullVersion = false;
    }

    return fullVersion;
  }

  public PurchaseStore()
  {
    // Each construction replaces the static INSTANCE.
    INSTANCE = this;
  }


}
