// Stand-in for the ads SDK's AdSize: width and height in dp; BANNER is the standard banner (320 x 50).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean inlineAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
