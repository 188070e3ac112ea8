// Stand-in for the ads SDK's AdRequest: a is the request data built from the builder.
package c3;

import j3.c2_2;

public class f_2 {
    public final c2_2 a;

    public f_2(f.w_2 builder) {
        this.a = new c2_2(builder);
    }
}
