// Stand-in for the ads SDK's ad-request data (what an AdRequest carries to the loader).
package j3;

import com.google.android.gms.ads.AdRequest;

public final class c2_2 {
    public final AdRequest.Builder builder;

    public c2_2(AdRequest.Builder builder) {
        this.builder = builder;
    }
}
