// Stand-in for the ads SDK's AdManagerAdRequest (an AdRequest).
package d3;

public final class b_2 extends c3.f_2 {
    public b_2(a_2 builder) {
        super(builder);
    }
}
