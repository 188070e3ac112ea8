// Stand-in for Play services' Preconditions: f(message) = checkMainThread.
package g4;

import android.os.Looper;

public final class h_2 {
    public static void f(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
