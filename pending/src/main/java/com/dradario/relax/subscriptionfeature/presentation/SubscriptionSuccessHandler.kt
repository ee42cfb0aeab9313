/*
 * Success callback that posts false to the view model's processing flag, then calls
 * refreshRewardedState(true). The None argument is unused.
 */
package com.dradario.relax.subscriptionfeature.presentation

import com.dradario.relax.common.mvvm.usecase.None

internal class SubscriptionSuccessHandler(
    private val viewModel: SubscriptionViewModel
) : (None) -> Unit {

    override fun invoke(it: None) {
        viewModel.processingLiveData.postValue(false)
        viewModel.refreshRewardedState(true)
    }
}
