// Stand-in for the ads SDK's AdSize: a = width (dp), b = height (dp), d = inline adaptive;
// i is the standard banner (320 x 50), k is the invalid size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize i = new AdSize(320, 50);
    public static final AdSize k = new AdSize(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public AdSize(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
