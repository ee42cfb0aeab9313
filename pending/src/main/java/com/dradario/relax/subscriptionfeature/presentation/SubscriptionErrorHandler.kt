/*
 * Error callback that posts false to the view model's processing flag, then runs onError. The
 * Throwable itself is ignored.
 */
package com.dradario.relax.subscriptionfeature.presentation

internal class SubscriptionErrorHandler(
    private val viewModel: SubscriptionViewModel,
    private val onError: () -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.processingLiveData.postValue(false)
        onError.invoke()
    }
}
