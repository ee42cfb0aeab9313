/*
 * Asks the rewarded video listener to show a video for the given impression source, wrapping
 * onResult in a RewardedVideoCallback so the caller later gets Fail or Success(None).
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.core.Result
import com.dradario.relax.core.promo.RewardedVideoListener
import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.None

class ShowRewardedVideoUseCase(
    private val rewardedVideoResolver: RewardedVideoListener
) : IUseCase<ShowRewardedVideoUseCase.Params, None> {

    /**
     * Returns without waiting; onResult fires later from the callback.
     */
    override fun execute(param: Params, onResult: (Result<None>) -> Unit) {
        rewardedVideoResolver.onVideoLoaded(
            param.impressionSource,
            RewardedVideoCallback(onResult)
        )
    }

    data class Params(val id: Int, val impressionSource: String)
}
