// Stand-in for the ads SDK's holder of a paid-event listener (passed to the ad's service).
package j3;

import com.google.android.gms.ads.OnPaidEventListener;

public final class s2_2 {
    public final OnPaidEventListener listener;

    public s2_2(OnPaidEventListener listener) {
        this.listener = listener;
    }
}
