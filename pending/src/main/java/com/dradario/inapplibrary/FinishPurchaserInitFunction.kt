package com.dradario.inapplibrary

/**
 * Function for finish Purchaser.init phase
 *
 * @constructor construct function with Purchaser object
 *
 * @property purchaser Purchaser object
 */
internal class FinishPurchaserInitFunction(private val purchaser: Purchaser) : () -> Unit {
    /**
     * Lets finishPurchaserInit be passed where a plain () -> Unit callback is expected.
     */
    override fun invoke() {
        purchaser.finishPurchaserInit()
    }
}
