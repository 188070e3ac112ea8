// Stand-in for the ads SDK's RequestConfiguration.PublisherPrivacyPersonalizationState.
package c3;

public enum p_2 {
    DEFAULT
}
