// Stand-in for the ads SDK's flags for initialising and loading on background threads. They are
// off, so initialisation and loads run on the calling (main) thread.
package com.google.android.gms.internal.ads;

public final class cg {
    public static final ze a = new ze("gads:init:init_on_bg_thread", Boolean.FALSE);
    public static final ze b = new ze("gads:init:init_on_single_bg_thread", Boolean.FALSE);
    public static final ze d = new ze("gads:app_open_ad:load_on_bg_thread", Boolean.FALSE);
    public static final ze i = new ze("gads:interstitial_ad:load_on_bg_thread", Boolean.FALSE);
}
