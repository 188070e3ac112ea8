/*
 * Ends a consent-info update for the ruler screen: it logs any error as code and message under the
 * tag UMP, then starts ads if the consent information that ConsentActionTask stored in extraHelper
 * allows ad requests.
 */
package app.ruler;

import android.util.Log;

import com.google.android.ump.OnConsentFormDismissedListener;
import com.valnolix.ruler.ActivityRuler;

import java.util.Arrays;

import com.google.android.ump.ConsentInformation;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateListener implements OnConsentFormDismissedListener {
    public final ActivityRuler ruler;

    public ConsentUpdateListener(ActivityRuler activityRuler) {
        this.ruler = activityRuler;
    }

    /**
     * The error is optional and is logged only when present. Ads start only if the stored consent
     * information's canRequestAds() is true after the update.
     */
    public final void handleConsentUpdateResult(m2.g_2 error) {
        ActivityRuler activityRuler = this.ruler;
        Intrinsics.checkNotNullParameter(activityRuler, "this$0");
        if (error != null) {
            Object[] args = {Integer.valueOf(error.b), error.c};
            String format = String.format("%s: %s", Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Log.w("UMP", format);
        }
        ConsentInformation consentInformation = activityRuler.extraHelper;
        // extraHelper is set by ConsentActionTask before the request is sent; reading it while it
        // is still null throws an uninitialized-property exception.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // A logged error does not stop this check, so ads can still start after an error.
        if (consentInformation.canRequestAds()) {
            activityRuler.initializeAds();
        }
    }
}
