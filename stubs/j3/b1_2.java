// Stand-in for the ads SDK's settings-manager client. There are no mediation adapters and no
// network, so initialising completes at once with an empty adapter map.
package j3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.vl;

import java.util.HashMap;

public final class b1_2 {
    public h2_2 initListener;
    public vl adapterCreator;
    public t2_2 requestConfiguration;

    /** Registers the listener told when initialisation has finished. */
    public void B1(h2_2 listener) throws RemoteException {
        this.initListener = listener;
    }

    /** Sets the adapter creator. */
    public void E0(vl adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    /** Sets the request configuration. */
    public void H2(t2_2 configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }

    /** Initialises: done at once, no adapters. */
    public void initialize() {
        if (initListener != null) {
            initListener.a(new HashMap());
        }
    }
}
