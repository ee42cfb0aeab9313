/*
 * Dagger factory that feeds a provider-supplied BillingStorage into a new
 * SaveInstalledFromWebUseCase.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.core.billing.BillingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionUseCaseFactory implements Factory<SaveInstalledFromWebUseCase> {
  private final Provider<BillingStorage> billingProvider;

  public SubscriptionUseCaseFactory(Provider<BillingStorage> billingProvider) {
    this.billingProvider = billingProvider;
  }

  @Override
  public SaveInstalledFromWebUseCase get() {
    return new SaveInstalledFromWebUseCase(billingProvider.get());
  }
}
