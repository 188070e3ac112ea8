// Stand-in for Play Billing's result-posting runnables: mode 11 reports a result to the client's
// purchases-updated listener; mode 12 reports a timeout to an acknowledgement listener (m6.a_2).
package androidx.appcompat.widget;

public final class j_2 implements Runnable {
    private final m2.b_2 client;
    private final Object arg;
    private final int mode;

    public j_2(m2.b_2 client, Object arg, int mode) {
        this.client = client;
        this.arg = arg;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 11) {
            ((m2.v_2) client.d.y).a.a((m2.g_2) arg, null);
        } else {
            ((m6.a_2) arg).b(m2.s.k);
        }
    }
}
