package ruler.ads;

/**
 * The screen that the ad handler reports to about interstitials. InterstitialLoadCallback and the
 * interstitial's content callback only check that one is present before logging.
 */
public interface AdHandlerDelegate {
}
