package com.dradario.inapplibrary

/**
 * Function for Purchaser.init phase, when error occurs
 *
 * @constructor construct function with Purchaser object
 *
 * @property purchaser Purchaser object
 */
internal class OnStoreInitErrorFunction(private val purchaser: Purchaser) : (Throwable) -> Unit {
    /**
     * Lets onStoreInitError be passed as a (Throwable) -> Unit callback.
     */
    override fun invoke(throwable: Throwable) = purchaser.onStoreInitError(throwable)
}
