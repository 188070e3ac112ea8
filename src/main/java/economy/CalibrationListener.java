package economy;

import ruler.ads.AdHandlerDelegate;

/**
 * The second main screen as the screen the ad handler reports interstitial events to (the ruler
 * screen's monetization.AdHandlerListener).
 */
public interface CalibrationListener extends AdHandlerDelegate {
}
