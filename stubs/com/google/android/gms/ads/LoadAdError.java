// Stand-in for the ads SDK's LoadAdError (an AdError of a failed load).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
