// Stand-in for the ads SDK's AdManagerAdRequest.Builder.
package d3;

public final class a_2 extends f.w_2 {
    public a_2() {
        super(10);
    }
}
