/*
 * Records a fake purchase for a source in billing storage after asking the billing manager to
 * connect; sources already marked purchased are skipped.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.core.billing.BillingManager
import com.dradario.relax.core.billing.BillingStorage
import com.dradario.relax.core.billing.FakePurchaseSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FakePurchaseUseCase @Inject constructor(
    private val purchaser: BillingManager,
    private val billingPreferences: BillingStorage
) : IUseCase<Unit, FakePurchaseSource> {

    override fun execute(param: FakePurchaseSource, onResult: (Result<Unit>) -> Unit) {
        // When storage already reports this source purchased, neither connect nor the storage
        // write happens.
        if (billingPreferences.wasPurchased(param)) {
            return
        }
        purchaser.connect()
        billingPreferences.setFakePurchase(param, true)
    }
}
