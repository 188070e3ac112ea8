// Stand-in for Play Billing's BillingServiceConnection. Nothing binds it here (no Play Store); when a test
// connects it, the client becomes ready with every feature and the state listener gets OK.
package m2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.measurement.p0_2;

public final class r_2 implements ServiceConnection {
    private final b_2 client;
    private final p0_2 listener;

    public r_2(b_2 client, p0_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 2;
        client.i = client.k = client.l = client.m = client.n = client.o = client.p = true;
        p0_2.t(s.a);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
