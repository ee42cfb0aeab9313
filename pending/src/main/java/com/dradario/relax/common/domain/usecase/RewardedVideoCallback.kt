/*
 * Turns the two overridden unlock events into a Result for the callback: a failed show becomes
 * Fail with a fixed message, and a granted reward becomes Success(None). Each event launches its
 * own coroutine.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.rewardedvideo.listener.UnlockCallback
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.util.coroutines.appScope
import kotlinx.coroutines.launch

// Reports the rewarded video outcome to the callback from the application scope.
class RewardedVideoCallback(
    private val callback: (Result<None>) -> Unit
) : UnlockCallback() {

    override fun onShowFailed() {
        appScope.launch { callback(Result.Fail<None>(Throwable("Failed to show rewarded video"))) }
    }

    override fun onRewardGranted() {
        appScope.launch { callback(Result.Success(None)) }
    }

}
