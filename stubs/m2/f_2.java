// Stand-in for Play Billing's BillingFlowParams: a account id, b profile id, c/d flags, e the update params
// (androidx.activity.result.h_2), f the product params list, g the old SKU details list.
package m2;

public final class f_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;

    public f_2(int unused) {
    }
}
