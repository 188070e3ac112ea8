// Stand-in for the User Messaging Platform's entry point (one per application): h.g() gives the
// app's consent information, made when first asked for.
package l4;

import android.content.Context;
import com.google.android.ump.ConsentInformation;

public final class c_2 {
    private static c_2 instance;

    public final Context application;
    public final Provider h;

    private c_2(Context application) {
        this.application = application;
        this.h = new Provider(application);
    }

    public static synchronized c_2 a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new c_2(application);
        }
        return instance;
    }

    public static final class Provider {
        private final Context application;
        private ConsentInformation consentInformation;

        Provider(Context application) {
            this.application = application;
        }

        public synchronized Object g() {
            if (consentInformation == null) {
                consentInformation = new ConsentInformation(application);
            }
            return consentInformation;
        }
    }
}
