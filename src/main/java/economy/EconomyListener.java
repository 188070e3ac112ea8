package economy;

import monetization.EconomyStatusListener;

/**
 * The second main screen (RPMainScreenActivity) as the economy manager's listener: told when the
 * premium status is known or has changed.
 */
public interface EconomyListener extends EconomyStatusListener {
    void onEconomyStatusUpdated();
}
