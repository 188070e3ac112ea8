// Stand-in for the ads SDK's AdError: b = message. The stand-in ads never fail, so none is made.
package com.google.android.gms.ads;

public class AdError {
    public String b;
}
