// Stand-in for the User Messaging Platform's ConsentInformation. The consent status is unknown
// until a consent-info update has run, so canRequestAds() is false until then; the update
// (a2.l_2) finds consent not required. b = the update runner, c = lock, d = update requested.
package com.google.android.ump;


import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final a2.l_2 b;
    public final Object c = new Object();
    public boolean d;
    public int status = UNKNOWN;

    public ConsentInformation(Context application) {
        this.b = new a2.l_2(this, ContextCompat.getMainExecutor(application));
    }

    /** Consent is not required or has been obtained. */
    public boolean canRequestAds() {
        synchronized (c) {
            return status == NOT_REQUIRED || status == OBTAINED;
        }
    }
}
