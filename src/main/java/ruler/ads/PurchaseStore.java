/*
 * A billing delegate that records itself as INSTANCE when constructed. isFullVersion reads the
 * saved FullVersionSKU preference and returns true only when it equals the no-ads product id, so a
 * missing preference means false. Every finished billing setup triggers an economy manager update,
 * whatever the result.
 */
package ruler.ads;

import com.valnolix.ruler.applicationLayer.MFApplication;
import com.valnolix.ruler.applicationLayer.AppState;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStore implements BillingDelegate
{

  public static PurchaseStore INSTANCE;

  public PurchaseStoreListener listener;

  public static boolean
  isFullVersion()
  { boolean fullVersion;
    MFApplication application = MFApplication.instance;
    String sku = AppState.app().settingsManager.preferences.getString("FullVersionSKU", (String)null);
    if (Intrinsics.areEqual(sku, "com.valnolix.ruler.noads")) {
      fullVersion = true;
    } else {
      fullVersion = false;
    }

    return fullVersion;
  }

  public PurchaseStore()
  {
    INSTANCE = this;
  }

  /** Billing has answered at start (with no Play Store: billing unavailable); the economy manager tells its screen. */
  @Override public void
  onBillingSetupFinished(m2.g_2 result)
  {
    AppState.app().economyManager.update();
  }


}
