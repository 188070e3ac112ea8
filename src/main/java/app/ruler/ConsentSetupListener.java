/*
 * Handles two kinds of results for the ruler screen: a consent-info update failure, and a shop
 * screen's activity result, which onShopResult turns into a ConsentActionTask run through
 * runOnUiThread.
 */
package app.ruler;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.OnConsentInfoUpdateFailureListener;
import com.valnolix.ruler.ActivityRuler;

import java.util.Arrays;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentSetupListener implements ActivityResultCallback<ActivityResult>, OnConsentInfoUpdateFailureListener {
    public final ActivityRuler ruler;

    public ConsentSetupListener(ActivityRuler activityRuler) {
        this.ruler = activityRuler;
    }

    public final void handleConsentUpdateFailure(m2.g_2 error) {
        Intrinsics.checkNotNullParameter(this.ruler, "this$0");
        // Error code 3 still starts ads. Every code, 3 included, is then logged under the tag UMP
        // as code and message; for example, code 3 with message m is logged as "3: m".
        if (error.b == 3) {
            this.ruler.initializeAds();
        }
        Object[] args = {Integer.valueOf(error.b), error.c};
        String format = String.format("%s: %s", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Log.w("UMP", format);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        ActivityRuler activityRuler = this.ruler;
        Intrinsics.checkNotNullParameter(activityRuler, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        int resultCode = result.getResultCode();
        onShopResult(activityRuler, resultCode);
    }

    /** The shop's result on either main screen (mainscreen.ResultCallback too). */
    public static void onShopResult(Activity activityRuler, int resultCode) {
        // Result code 10 runs the purchase flow (action 1), 0 (the value of
        // Activity.RESULT_CANCELED) shows the interstitial (action 2), and any other code does
        // nothing. runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        if (resultCode != 10) {
            if (resultCode != 0) {
                return;
            }
            activityRuler.runOnUiThread(new ConsentActionTask(activityRuler, 2));
        } else {
            activityRuler.runOnUiThread(new ConsentActionTask(activityRuler, 1));
        }
    }
}
