/*
 * Dagger factory producing ResetFakePurchaseUseCase from a BillingManager and a BillingStorage,
 * both supplied lazily through providers.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreUseCaseFactory implements Factory<ResetFakePurchaseUseCase> {
  private final Provider<BillingManager> billingProvider;

  private final Provider<BillingStorage> purchaseProvider;

  public RestoreUseCaseFactory(Provider<BillingManager> billingProvider,
      Provider<BillingStorage> purchaseProvider) {
    this.billingProvider = billingProvider;
    this.purchaseProvider = purchaseProvider;
  }

  @Override
  public ResetFakePurchaseUseCase get() {
    return new ResetFakePurchaseUseCase(billingProvider.get(), purchaseProvider.get());
  }
}
