// Stand-in for the ads SDK's mediation adapter creator. No mediation adapters exist here.
package com.google.android.gms.internal.ads;

public final class vl {
}
