package mainscreen

import com.valnolix.ruler.RPMainScreenActivity

/**
 * Runs when ads are initialised on the second main screen: loads the banner only when showAds was
 * true (as the ruler screen's BannerLoadCallback).
 */
class AdsInitCallback(val showAds: Boolean, val screen: RPMainScreenActivity) : () -> Unit {
    override fun invoke() {
        if (showAds) {
            screen.loadBannerAd(null)
        }
    }
}
