// Stand-in for the ads SDK's ad-request data (what an AdRequest carries to the loader).
package j3;

public final class c2_2 {
    public final f.w_2 builder;

    public c2_2(f.w_2 builder) {
        this.builder = builder;
    }
}
