/*
 * Once store setup completes, checks for an expired trial and then clears cancelStorage; errors go
 * to onStoreInitError.
 */
package com.dradario.inapplibrary

class InitCallbackAdapter internal constructor(private val purchaser: Purchaser) : CompletionCallback {

    override fun onComplete() {
        purchaser.checkExpiredTrial()
        purchaser.cancelStorage.clear()
    }

    override fun onError(error: Throwable) = purchaser.onStoreInitError(error)

}
