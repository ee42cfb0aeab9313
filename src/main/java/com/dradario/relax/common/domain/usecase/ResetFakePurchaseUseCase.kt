/*
 * Clears the stored fake-purchase flag for a source. Only if the flag was set on entry does it ask
 * BillingManager to restore purchases, passing a ResetPurchaseCallback. purchaser is internal so
 * that the callback can read it through its owner.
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
class ResetFakePurchaseUseCase @Inject constructor(
        internal val purchaser: BillingManager,
        private val billingPreferences: BillingStorage
): IUseCase<Boolean, FakePurchaseSource> {

    override fun execute(param: FakePurchaseSource, onResult: (Result<Boolean>) -> Unit) {
        // Read before the flag is cleared below, so it reflects the state on entry.
        val wasFake = billingPreferences.wasPurchased(param)
        billingPreferences.setFakePurchase(param, false)
        // When no fake purchase was recorded, nothing beyond clearing the flag happens.
        if (wasFake) {
            purchaser.restorePurchases(ResetPurchaseCallback(this, wasFake))
        }
    }

}
