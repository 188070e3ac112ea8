// Stand-in for the ads SDK's AdSize: a = width (dp), b = height (dp), d = inline adaptive;
// i is the standard banner (320 x 50), k is the invalid size.
package c3;

public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 k = new g_2(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
