// Stand-in for the ads SDK's AdRequest.Builder (the renamed build shares this name among several
// small classes; kind 10 is the ad-request builder). Nothing to add to a request here.
package f;

public class w_2 {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }
}
