/*
 * Dagger factory that wraps a provider-supplied BillingManager in a new PurchaseProductUseCase.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.core.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductUseCaseFactory implements Factory<PurchaseProductUseCase> {
  private final Provider<BillingManager> billingProvider;

  public ProductUseCaseFactory(Provider<BillingManager> billingProvider) {
    this.billingProvider = billingProvider;
  }

  @Override
  public PurchaseProductUseCase get() {
    return new PurchaseProductUseCase(billingProvider.get());
  }
}
