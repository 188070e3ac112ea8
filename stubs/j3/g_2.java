// Stand-in for the ads SDK's creator of an ad's service; d(context, remoteOnly) makes the service
// for the ad unit in this process (no remote ad service here).
package j3;

import android.content.Context;

import com.google.android.gms.internal.ads.vl;

public final class g_2 {
    public final android.support.v4.media.b_2 builder;
    public final Context context;
    public final c3_2 adSize;
    public final String adUnitId;
    public final vl adapterCreator;

    public g_2(android.support.v4.media.b_2 builder, Context context, c3_2 adSize, String adUnitId, vl adapterCreator) {
        this.builder = builder;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remoteOnly) {
        return new i0_2(adUnitId);
    }
}
