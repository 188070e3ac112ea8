// Stand-in for the ads SDK's holder of a full-screen content callback (passed to the ad's service).
package j3;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class r_2 {
    public FullScreenContentCallback contentCallback;

    public r_2(FullScreenContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }
}
