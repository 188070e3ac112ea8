package monetization;

import ruler.ads.AdHandlerDelegate;

/** Implemented by the ruler screen so the ad handler can report interstitial events to it. */
public interface AdHandlerListener extends AdHandlerDelegate {
}
