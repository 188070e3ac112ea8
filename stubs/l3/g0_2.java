// Stand-in for the ads SDK's client logger (tag "Ads").
package l3;

import android.util.Log;

public final class g0_2 {
    public static void e(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
