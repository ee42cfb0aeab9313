/*
 * Dagger factory that builds a GetOnboardingTypeUseCase from six injected providers: a promo
 * loader, a billing manager, preference flags, onboarding analytics, billing storage and an entity
 * store. The constructor only keeps the providers, and nothing is resolved until get is called.
 * Each get call resolves every provider once, in declaration order, and passes the results by
 * position to a new use case.
 */
package com.dradario.relax.onboardingcommon.domain.usecase;

import com.dradario.relax.analytics.EntityStore;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.onboarding.preferences.PreferenceFlags;
import com.dradario.relax.sound.factory.OnboardingAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardingTypeUseCaseFactory implements Factory {
  private final Provider<PromoLoader> featureProvider;

  private final Provider<BillingManager> purchaser;

  private final Provider<PreferenceFlags> onboardingPreferences;

  private final Provider<OnboardingAnalytics> onboardingAnalytics;

  private final Provider<BillingStorage> billingPreferences;

  private final Provider<EntityStore> deepLinkParamsHandler;

  public GetOnboardingTypeUseCaseFactory(Provider<PromoLoader> featureProvider,
      Provider<BillingManager> purchaser, Provider<PreferenceFlags> onboardingPreferences,
      Provider<OnboardingAnalytics> onboardingAnalytics,
      Provider<BillingStorage> billingPreferences,
      Provider<EntityStore> deepLinkParamsHandler) {
    this.featureProvider = featureProvider;
    this.purchaser = purchaser;
    this.onboardingPreferences = onboardingPreferences;
    this.onboardingAnalytics = onboardingAnalytics;
    this.billingPreferences = billingPreferences;
    this.deepLinkParamsHandler = deepLinkParamsHandler;
  }

  @Override
  public Object get() {
    // Argument order must match the use case constructor; the inline labels are plain comments and
    // the compiler does not check them, so only the parameter types guard against swapped
    // arguments.
    return new GetOnboardingTypeUseCase(
        /*featureProvider=*/featureProvider.get(),
        /*purchaser=*/purchaser.get(),
        /*onboardingPreferences=*/onboardingPreferences.get(),
        /*onboardingAnalytics=*/onboardingAnalytics.get(),
        /*billingPreferences=*/billingPreferences.get(),
        /*deepLinkParamsHandler=*/deepLinkParamsHandler.get());
  }
}
