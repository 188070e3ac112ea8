// Stand-in for Play Billing's purchases-updated receiver: a is the listener the client reports to.
package m2;

public final class v_2 {
    public final k_2 a;

    public v_2(k_2 listener) {
        this.a = listener;
    }
}
