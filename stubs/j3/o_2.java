// Stand-in for the ads SDK's client-builder registry (f.b is the client builder).
package j3;

public final class o_2 {
    public static final o_2 f = new o_2();
    public final android.support.v4.media.b_2 b = new android.support.v4.media.b_2();
}
