/*
 * Resets the web fake purchase once the stored trial end time has passed, by handing
 * FakePurchaseSource.WEB to ResetFakePurchaseUseCase. As a singleton, one instance is shared by
 * every injection site.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.core.Result
import com.dradario.relax.core.billing.BillingStorage
import com.dradario.relax.core.billing.FakePurchaseSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PurchaseUseCase @Inject constructor(
        private val billingPreferences: BillingStorage,
        private val resetFakePurchaseUseCase: ResetFakePurchaseUseCase
) : IUseCase<Unit> {

    override fun execute(param: Unit, onResult: (Result<Unit>) -> Unit) {
        // Milliseconds are truncated to whole seconds before the comparison, e.g.
        // 1,700,000,000,999 ms becomes 1,700,000,000. The test is strictly greater, so an equal
        // value does not trigger the reset.
        val currentSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Reset the fake web purchase once its stored end time has passed
        if (currentSeconds > billingPreferences.trialEndTime) {
            resetFakePurchaseUseCase.execute(FakePurchaseSource.WEB)
        }
    }
}
