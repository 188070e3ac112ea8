// Stand-in for the ads SDK's AdError. The stand-in ads never fail, so none is made.
package com.google.android.gms.ads;

public class AdError {
    public String message;
}
