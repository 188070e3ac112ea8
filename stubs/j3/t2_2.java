// Stand-in for the ads SDK's request-configuration parcel.
package j3;

import com.google.android.gms.ads.RequestConfiguration;

public final class t2_2 {
    public final RequestConfiguration configuration;

    public t2_2(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
