// Stand-in for the ads SDK's flag registry (a(context) loads the flags; here there is nothing to
// load, every flag keeps its default) and the two "background thread" client flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class df {
    public static final ze w9 = new ze("gads:init:bg_thread_enabled", Boolean.FALSE);
    public static final ze x9 = new ze("gads:load:bg_thread_enabled", Boolean.FALSE);

    public static void a(Context context) {
    }
}
