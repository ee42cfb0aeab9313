/*
 * Starts a purchase through the billing manager and relays its outcome to the caller's onResult.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.core.billing.BillingManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PurchaseProductUseCase @Inject constructor(
    private val purchaser: BillingManager
) : IUseCase<Unit, PurchaseProductUseCase.PurchaseParams> {

    override fun execute(param: PurchaseParams, onResult: (Result<Unit>) -> Unit) {
        // Unknown SKUs fall back to the annual premium product
        val sku = if (purchaser.find(param.sku) == null) {
            "premium_annual"
        } else {
            param.sku
        }
        // Example: a sku "x" unknown to find is bought as premium_annual with the same source; the
        // success callback maps to Success(Unit) and the failure callback's value to Fail.
        purchaser.purchase(
            sku,
            param.source,
            { onResult(Result.Success(Unit)) },
            { onResult(Result.Fail(it)) }
        )
    }

    data class PurchaseParams(val sku: String, val source: String)

}
