// Stand-in for Play Billing's PurchasesUpdatedListener.
package m2;

import java.util.List;

public interface k_2 {
    void a(g_2 billingResult, List purchases);
}
