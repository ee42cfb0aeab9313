/*
 * Dagger factory that builds IsPremiumUseCase around a BillingStorage from its provider.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.core.billing.BillingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseStatusUseCaseFactory implements Factory<IsPremiumUseCase> {
  private final Provider<BillingStorage> billingProvider;

  public PurchaseStatusUseCaseFactory(Provider<BillingStorage> billingProvider) {
    this.billingProvider = billingProvider;
  }

  @Override
  public IsPremiumUseCase get() {
    return new IsPremiumUseCase(billingProvider.get());
  }
}
