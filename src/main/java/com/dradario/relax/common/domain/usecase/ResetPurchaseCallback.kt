/*
 * Ignores its Boolean argument and prints the stored wasFake flag and the owner's BillingManager
 * to standard output.
 */
package com.dradario.relax.common.domain.usecase

internal class ResetPurchaseCallback(private val owner: ResetFakePurchaseUseCase,
                                     private val wasFake: Boolean) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        print(wasFake)
        print(owner.purchaser)
    }

}
