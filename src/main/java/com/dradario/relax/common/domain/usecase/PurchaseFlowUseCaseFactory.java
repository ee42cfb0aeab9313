/*
 * Dagger factory creating FakePurchaseUseCase from a BillingManager and a BillingStorage, each
 * obtained from its own provider.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseFlowUseCaseFactory implements Factory<FakePurchaseUseCase> {
  private final Provider<BillingManager> billingProvider;

  private final Provider<BillingStorage> purchaseProvider;

  public PurchaseFlowUseCaseFactory(Provider<BillingManager> billingProvider,
      Provider<BillingStorage> purchaseProvider) {
    this.billingProvider = billingProvider;
    this.purchaseProvider = purchaseProvider;
  }

  @Override
  public FakePurchaseUseCase get() {
    return new FakePurchaseUseCase(billingProvider.get(), purchaseProvider.get());
  }
}
