package com.dradario.rewardedvideo.api

/**
 * Outcome of one unlock: the reward was granted, or the video could not be shown.
 */
abstract class UnlockCallback {
    abstract fun onRewardGranted()

    abstract fun onShowFailed()
}
