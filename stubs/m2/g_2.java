// Stand-in for Play Billing's BillingResult (also the consent SDK's FormError shape): b the response code,
// c the debug message.
package m2;

public final class g_2 {
    public final int b;
    public final String c;

    public g_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }

    @Override
    public String toString() { return "Response Code: " + b + ", Debug Message: " + c; }
}
