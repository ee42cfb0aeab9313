/*
 * Dagger factory building IsBillingPurchasedUseCase instances from a BillingStorage taken from its
 * provider.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.core.billing.BillingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPurchaseUseCaseFactory implements Factory<IsBillingPurchasedUseCase> {
  private final Provider<BillingStorage> billingProvider;

  public CheckPurchaseUseCaseFactory(Provider<BillingStorage> billingProvider) {
    this.billingProvider = billingProvider;
  }

  @Override
  public IsBillingPurchasedUseCase get() {
    return new IsBillingPurchasedUseCase(billingProvider.get());
  }
}
