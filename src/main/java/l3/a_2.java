package l3;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ruler.Calibration;

import com.valnolix.ruler.applicationLayer.MFApplication;

/** Access to the shared app state: k() the application, l() the calibration, o() full screen. */
public final class a_2 {
    private a_2() {
    }

    public static MFApplication k() {
        return MFApplication.instance;
    }

    public static Calibration l() {
        return MFApplication.instance.calibration;
    }

    /** Hides the system bars; they come back for a while on a swipe from the edge. */
    public static void o(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
