// Stand-in for the ads SDK's RequestConfiguration.PublisherPrivacyPersonalizationState.
package com.google.android.gms.ads;

public enum PublisherPrivacyPersonalizationState {
    DEFAULT
}
