// Stand-in for Play Billing's service calls: mode 1 acknowledges a purchase (the stand-in service accepts it and
// the listener (m6.a_2) gets OK on the main handler); mode 0 asks for a buy intent, which no store can give here.
package m2;

public final class p_2 implements java.util.concurrent.Callable<Object> {
    private final b_2 client;
    private final Object first;
    private final Object second;
    private final int mode;

    public p_2(b_2 client, a_2 params, m6.a_2 listener, int mode) {
        this(client, (Object) params, (Object) listener, mode);
    }

    public p_2(b_2 client, String productId, String productType, int mode) {
        this(client, (Object) productId, (Object) productType, mode);
    }

    private p_2(b_2 client, Object first, Object second, int mode) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public Object call() {
        if (mode == 1) {
            m6.a_2 listener = (m6.a_2) second;
            client.c.post(() -> listener.b(s.a));
            return null;
        }
        return o_2.unavailable();
    }
}
