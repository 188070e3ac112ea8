// Stand-in for the ads SDK's AppOpenAd.AppOpenAdLoadCallback: f = loaded (the ad), e = failed.
package e3;

public abstract class a_2 {
    public void f(Object ad) {
    }

    public void e(c3.l_2 error) {
    }
}
