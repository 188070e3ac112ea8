// Stand-in for the ads SDK's FullScreenContentCallback: n = shown, m = failed to show,
// l = dismissed. The app's callbacks override what they use.
package d6;

public abstract class b_2 {
    public void n() {
    }

    public void m(c3.a_2 error) {
    }

    public void l() {
    }
}
