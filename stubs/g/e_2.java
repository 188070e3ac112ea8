// Stand-in for the ads SDK's InterstitialAdLoadCallback: f = loaded (the ad), e = failed.
package g;

public abstract class e_2 {
    public e_2(Object owner) {
    }

    public void f(Object ad) {
    }

    public void e(c3.l_2 error) {
    }
}
