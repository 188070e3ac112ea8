// Stand-in for the ads SDK's RequestConfiguration: a = tag for child-directed treatment,
// b = tag for under age of consent (-1 = unset), max ad content rating, test device ids,
// publisher privacy personalization state.
package c3;

import java.util.List;

public final class q_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final p_2 e;

    public q_2(int a, int b, String c, List<String> d, p_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
