// Stand-in for Play Billing's AcknowledgePurchaseParams: a is the purchase token.
package m2;

public final class a_2 {
    public String a;
}
