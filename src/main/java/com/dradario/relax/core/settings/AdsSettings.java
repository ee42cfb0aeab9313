/*
 * Ads, consent and analytics switches; consent and subscription are read-only here, and
 * personalized ads is write-only.
 */
package com.dradario.relax.core.settings;

public interface AdsSettings {
    boolean isAdsEnabled();

    void setAdsEnabled(boolean enabled);

    void setPersonalizedAds(boolean enabled);

    boolean isAnalyticsEnabled();

    void setAnalyticsEnabled(boolean enabled);

    boolean isConsentGiven();

    boolean isSubscribed();
}
