package monetization;

/**
 * A screen that the economy manager tells when the premium status is known or has changed
 * (the ruler screen's refreshAdsStatus, which is no override in ActivityRuler).
 */
public interface EconomyStatusListener {
}
