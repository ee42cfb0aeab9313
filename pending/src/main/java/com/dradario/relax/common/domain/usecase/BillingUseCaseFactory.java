/*
 * Dagger factory that builds a PurchaseUseCase from a BillingStorage and a
 * ResetFakePurchaseUseCase, each pulled from its own provider.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.core.billing.BillingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingUseCaseFactory implements Factory<PurchaseUseCase> {
  private final Provider<BillingStorage> billingProvider;

  private final Provider<ResetFakePurchaseUseCase> settingsProvider;

  public BillingUseCaseFactory(Provider<BillingStorage> billingProvider,
      Provider<ResetFakePurchaseUseCase> settingsProvider) {
    this.billingProvider = billingProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PurchaseUseCase get() {
    return new PurchaseUseCase(billingProvider.get(), settingsProvider.get());
  }
}
