// Stand-in for Play Billing's BillingClientImpl: no Play Store is installed, so nothing ever binds the billing
// service and the client stays disconnected (a == 0) unless a test connects it through its ServiceConnection h.
// Requests (e) have no remote side: each runs at once on the calling thread; results go to the main handler c.
// a: 0 disconnected, 1 connecting, 2 connected, 3 closed; the boolean flags are the service's features.
package m2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.o4_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class b_2 {
    public int a;
    public final String b = "6.0.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final w_2 d;
    public final Context e;
    public final o4_2 f = new o4_2(null);
    public r_2 h;
    public boolean i, k, l, m, n, o, p, s_2;

    public b_2(Context context, k_2 listener) {
        this.e = context.getApplicationContext();
        this.d = new w_2(listener);
    }

    /** isReady. */
    public boolean a() { return a == 2; }

    /** The handler for results: the calling thread's looper, else the main one. */
    public Handler b() { return Looper.myLooper() == null ? c : new Handler(Looper.myLooper()); }

    /** The result reported when a request cannot be sent. */
    public g_2 c() { return a == 0 || a == 3 ? s.j : s.a(6, "An internal error occurred."); }

    /** Runs a request; there is no service thread, so it completes before this returns. */
    public Future e(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(request);
        task.run();
        return task;
    }
}
