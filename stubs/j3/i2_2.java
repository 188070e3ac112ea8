// Stand-in for the ads SDK's MobileAds settings manager (process-wide): a = lock of the listener
// state, b = initialising, c = initialised, d = lock of the client (and d() the status),
// e = waiting listeners, f = client, h = request configuration. Initialising completes at once
// with an empty adapter map, then every waiting listener gets the status.
package j3;

import android.content.Context;

import com.google.android.gms.ads.PublisherPrivacyPersonalizationState;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class i2_2 {
    private static i2_2 instance;

    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final ArrayList e = new ArrayList();
    public b1_2 f;
    public RequestConfiguration h = new RequestConfiguration(-1, -1, null, new ArrayList(), PublisherPrivacyPersonalizationState.DEFAULT);
    private Map adapterStatuses = new HashMap();

    public static synchronized i2_2 e() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    /** The current initialisation status (adapter map). */
    public InitializationStatus d() {
        synchronized (a) {
            return new InitializationStatus(new HashMap(adapterStatuses));
        }
    }

    /** Makes the client if there is none yet. */
    public void c(Context context) {
        synchronized (d) {
            if (f == null) {
                f = new b1_2();
            }
        }
    }

    /** Starts the client's initialisation. */
    public void g(Context context) {
        synchronized (d) {
            c(context);
            f.initialize();
        }
    }

    /** Told by the client's initialisation listener: marks initialised and tells the listeners. */
    public void onInitialized(Map statuses) {
        List waiting;
        synchronized (a) {
            adapterStatuses = new HashMap(statuses);
            b = false;
            c = true;
            waiting = new ArrayList(e);
            e.clear();
        }
        InitializationStatus status = d();
        for (Object listener : waiting) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(status);
        }
    }
}
