// Stand-in for the ads SDK's AdListener (banner events); the app's listeners override what they use.
package c3;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(l_2 error) {
    }
}
