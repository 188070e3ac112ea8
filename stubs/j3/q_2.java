// Stand-in for the ads SDK's client registry; only its flag reader is used: c.a(flag) gives the
// flag's value, which here is always the flag's default.
package j3;

import com.google.android.gms.internal.ads.ze;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(ze flag) {
            return flag.k();
        }
    }
}
